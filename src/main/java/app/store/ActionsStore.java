package app.store;

import app.crypto.SettingStore;

import runtime.ParameterChecks;

public final class ActionsStore {
  private final SettingStore dataStore;

  /**
   * dataStore is checked with requireParameter before the field is assigned.
   */
  public ActionsStore(SettingStore dataStore) {
	ParameterChecks.requireParameter(dataStore, "dataStore");
	this.dataStore = dataStore;
  }
}
