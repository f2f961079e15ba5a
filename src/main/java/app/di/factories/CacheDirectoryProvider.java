/*
 * Dagger factory that binds a qualified cache-directory File using the Hilt application Context.
 * Each get() call fetches the Context from its provider and passes it to the static provide
 * method, so no File is kept between calls. create() is the only way to construct one.
 */
package app.di.factories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

@ScopeMetadata
@QualifierMetadata({
    "com.quanorix.core.annotation.api.qualifier.CacheDirectory",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class CacheDirectoryProvider implements Factory<File> {
  // Held for the factory's lifetime and read only inside get().
  private final Provider<Context> contextProvider;

  private CacheDirectoryProvider(ApplicationModule module, Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideCacheDirectory(null, contextProvider.get());
  }

  public static CacheDirectoryProvider create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new CacheDirectoryProvider(module, contextProvider);
  }

  // Always throws a NullPointerException.
  public static File provideCacheDirectory(ApplicationModule instance, Context context) {
    throw null;
  }
}
