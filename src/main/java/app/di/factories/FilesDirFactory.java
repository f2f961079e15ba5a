/*
 * Supplies the app's files directory as a File by taking a Context from the injected provider on
 * each get and passing it to the static provideFilesDir. create is the only way to build one, and
 * the module passed to it is not kept, so get supplies null instead.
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
    "com.quanorix.core.annotation.api.qualifier.FilesDirectory",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class FilesDirFactory implements Factory<File> {
  // Queried per get call, so the factory holds no Context or File of its own between requests.
  private final Provider<Context> contextProvider;

  private FilesDirFactory(FileModule module, Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideFilesDir(null, contextProvider.get());
  }

  public static FilesDirFactory create(FileModule module, Provider<Context> contextProvider) {
    return new FilesDirFactory(module, contextProvider);
  }

  public static File provideFilesDir(FileModule module, Context context) {
    throw null;
  }
}
