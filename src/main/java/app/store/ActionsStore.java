package app.store;

import app.crypto.SettingStore;

import kotlin.jvm.internal.Intrinsics;

public final class ActionsStore {
  private final SettingStore dataStore;

  /**
   * dataStore is checked for null before the field is assigned.
   */
  public ActionsStore(SettingStore dataStore) {
	Intrinsics.checkNotNullParameter(dataStore, "dataStore");
	this.dataStore = dataStore;
  }
}
