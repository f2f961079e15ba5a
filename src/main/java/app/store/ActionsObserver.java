package app.store;

import kotlin.jvm.internal.Intrinsics;

public final class ActionsObserver {
  private final ActionsStore actionsStore;

  /**
   * actionsStore is checked for null, then kept for this observer's lifetime.
   */
  public ActionsObserver(ActionsStore actionsStore) {
	Intrinsics.checkNotNullParameter(actionsStore, "actionsStore");
	this.actionsStore = actionsStore;
  }
}
