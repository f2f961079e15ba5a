/*
 * Dagger factory that creates a new ActionsStore on every get, passing it the SettingStore its
 * provider returns at that call.
 */
package app.store;

import app.crypto.SettingStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActionsStore_Factory implements Factory<ActionsStore> {
  private final Provider provider;

  private ActionsStore_Factory(Provider provider) {
	this.provider = provider;
  }

  public static ActionsStore_Factory create(Provider<SettingStore<Object>> provider) {
	return new ActionsStore_Factory(provider);
  }

  public static ActionsStore newInstance(SettingStore dataStore) {
	return new ActionsStore(dataStore);
  }

  @Override
  public ActionsStore get() {
	// The raw SettingStore cast matches create, which takes a Provider of SettingStore<Object>.
	return newInstance((SettingStore)provider.get());
  }
}
