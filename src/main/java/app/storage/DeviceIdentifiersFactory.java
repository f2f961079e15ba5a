/*
 * Builds DeviceIdentifiers for the graph by handing the application Context and a PreferenceStore
 * to StorageModule, which calls DeviceIdentifiers.load with them. Both providers are resolved on
 * each get(), Context first, then the store, and the result is null-checked. No scope is recorded,
 * so each get() on this factory performs a fresh load.
 */
package app.storage;

import android.content.Context;

import auth4.DeviceIdentifiers;
import preferences.PreferenceStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DeviceIdentifiersFactory implements Factory<DeviceIdentifiers> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the store passed as the second argument to DeviceIdentifiers.load; unlike the
   * Context, it carries no qualifier.
   */
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private DeviceIdentifiersFactory(StorageModule module, Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public DeviceIdentifiers get() {
    return provideDeviceIdentifiers(module, contextProvider.get(), preferenceStoreProvider.get());
  }

  public static DeviceIdentifiersFactory create(StorageModule module, Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new DeviceIdentifiersFactory(module, contextProvider, preferenceStoreProvider);
  }

  public static DeviceIdentifiers provideDeviceIdentifiers(StorageModule instance, Context context,
      PreferenceStore store) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceIdentifiers(context, store));
  }
}
