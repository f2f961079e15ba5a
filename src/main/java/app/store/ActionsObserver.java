package app.store;

import runtime.ParameterChecks;

public final class ActionsObserver {
  private final ActionsStore actionsStore;

  /**
   * actionsStore is checked with requireParameter, then kept for this observer's lifetime.
   */
  public ActionsObserver(ActionsStore actionsStore) {
	ParameterChecks.requireParameter(actionsStore, "actionsStore");
	this.actionsStore = actionsStore;
  }
}
