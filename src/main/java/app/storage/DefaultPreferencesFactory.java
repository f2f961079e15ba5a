/*
 * Supplies the app's default SharedPreferences, tagged with the DefaultPreferences qualifier, by
 * passing the application Context from its provider into StorageModule. The Context is fetched
 * fresh on each get(), and the result is checked for null before it is returned.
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
    "com.quanorix.myeset.hilt.qualifier.DefaultPreferences",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class DefaultPreferencesFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  // Yields the application-level Context, as the ApplicationContext qualifier requires; it is
  // resolved lazily inside get(), not at construction.
  private final Provider<Context> contextProvider;

  private DefaultPreferencesFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideDefaultPreferences(module, contextProvider.get());
  }

  public static DefaultPreferencesFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new DefaultPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideDefaultPreferences(StorageModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultPreferences(context));
  }
}
