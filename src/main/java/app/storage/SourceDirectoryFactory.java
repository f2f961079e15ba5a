/*
 * Supplies the source directory File, qualified as SourceDirectory: StorageModule places it in the
 * LOG_DIRECTORY folder under the app's internal files directory. The application Context is
 * resolved on each get(), and the result is null-checked, a check that cannot fail here because
 * the module always constructs a new File.
 */
package app.storage;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

@ScopeMetadata
@QualifierMetadata({
    "com.quanorix.myeset.hilt.qualifier.SourceDirectory",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class SourceDirectoryFactory implements Factory<File> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private SourceDirectoryFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideSourceDirectory(module, contextProvider.get());
  }

  public static SourceDirectoryFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new SourceDirectoryFactory(module, contextProvider);
  }

  // Only builds the path; the directory is not created here.
  public static File provideSourceDirectory(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSourceDirectory(context));
  }
}
