/*
 * Supplies the data-directory File: each get call fetches a Context from the injected provider and
 * passes it to the static provideDataDirectoryFile. Instances come from create, and the
 * constructor drops the module argument, so get passes null in its place.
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
    "com.quanorix.next.hilt.qualifier.DataDirectory",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class DataDirectoryFileFactory implements Factory<File> {
  // The provider is queried again on every get call; this factory keeps neither the Context nor
  // the resulting File between calls.
  private final Provider<Context> contextProvider;

  private DataDirectoryFileFactory(FileModule module, Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideDataDirectoryFile(null, contextProvider.get());
  }

  public static DataDirectoryFileFactory create(FileModule module,
      Provider<Context> contextProvider) {
    return new DataDirectoryFileFactory(module, contextProvider);
  }

  public static File provideDataDirectoryFile(FileModule module, Context context) {
    throw null;
  }
}
