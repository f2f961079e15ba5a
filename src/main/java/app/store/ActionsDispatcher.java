/*
 * Keeps a null-checked ActionsStore and starts with an empty LinkedHashMap of action handlers,
 * which keeps insertion order.
 */
package app.store;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActionsDispatcher {
  private final Map actionHandlers;

  private final ActionsStore actionsStore;

  public ActionsDispatcher(ActionsStore actionsStore) {
	Intrinsics.checkNotNullParameter(actionsStore, "actionsStore");
	this.actionsStore = actionsStore;
	actionHandlers = new LinkedHashMap();
  }
}
