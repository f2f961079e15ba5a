/*
 * Supplies the external cache directory as a File: get pulls a Context from the injected provider
 * each time and hands it to the static provideExternalCacheDir. create builds the factory, and
 * because the constructor never stores the module, get passes null for it.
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
    "com.quanorix.next.hilt.qualifier.ExternalCacheDirectory",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class ExternalCacheDirFactory implements Factory<File> {
  // Asked for a Context on each get call; nothing obtained from it is cached by this factory, so
  // repeated gets repeat the lookup.
  private final Provider<Context> contextProvider;

  private ExternalCacheDirFactory(FileModule module, Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideExternalCacheDir(null, contextProvider.get());
  }

  public static ExternalCacheDirFactory create(FileModule module,
      Provider<Context> contextProvider) {
    return new ExternalCacheDirFactory(module, contextProvider);
  }

  public static File provideExternalCacheDir(FileModule module, Context context) {
    throw null;
  }
}
