/*
 * Supplies the SharedPreferences bound under the EncryptedPreferences qualifier, built by
 * StorageModule from the application Context and the DefaultPreferences instance. Because
 * StorageModule falls back to the default preferences when encryption setup fails, the default
 * binding is a dependency here and is resolved on every get(), even when the encrypted store is
 * created successfully.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "com.quanorix.myeset.hilt.qualifier.EncryptedPreferences",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.quanorix.myeset.hilt.qualifier.DefaultPreferences"
})
@DaggerGenerated
public final class EncryptedPreferencesFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  // Qualified as DefaultPreferences; StorageModule uses its result only as the fallback store.
  private final Provider<SharedPreferences> defaultPreferencesProvider;

  private EncryptedPreferencesFactory(StorageModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> defaultPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideEncryptedPreferences(module, contextProvider.get(), defaultPreferencesProvider.get());
  }

  public static EncryptedPreferencesFactory create(StorageModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> defaultPreferencesProvider) {
    return new EncryptedPreferencesFactory(module, contextProvider, defaultPreferencesProvider);
  }

  // Null-checks the module result; on the fallback path the module returns defaultPreferences,
  // which has already passed its own factory's null check.
  public static SharedPreferences provideEncryptedPreferences(StorageModule instance,
      Context context, SharedPreferences defaultPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedPreferences(context, defaultPreferences));
  }
}
