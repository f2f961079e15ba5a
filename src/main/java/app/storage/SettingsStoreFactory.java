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

/**
 * Unscoped, so each get() runs DeviceIdentifiers.load again with the application context and the
 * current PreferenceStore.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SettingsStoreFactory implements Factory<DeviceIdentifiers> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStore> settingsProvider;

  private SettingsStoreFactory(StorageModule module, Provider<Context> contextProvider,
      Provider<PreferenceStore> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DeviceIdentifiers get() {
    // Both dependencies are resolved at call time, the context before the store.
    return provideSettingsStore(module, contextProvider.get(), settingsProvider.get());
  }

  public static SettingsStoreFactory create(StorageModule module, Provider<Context> contextProvider,
      Provider<PreferenceStore> settingsProvider) {
    return new SettingsStoreFactory(module, contextProvider, settingsProvider);
  }

  /**
   * Static form used when the component calls the module without building this factory.
   */
  public static DeviceIdentifiers provideSettingsStore(StorageModule instance, Context context,
      PreferenceStore store) {
    return Preconditions.checkNotNullFromProvides(instance.createSettingsStore(context, store));
  }
}
