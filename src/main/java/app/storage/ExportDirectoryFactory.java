/*
 * Supplies the export directory File, qualified as ExportDirectory, by passing the application
 * Context to StorageModule on each get(). Unlike the other StorageModule factories it has no null
 * check, so consumers must handle a null File.
 */
package app.storage;

import android.content.Context;

import androidx.annotation.Nullable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

@ScopeMetadata
@QualifierMetadata({
    "com.quanorix.myeset.hilt.qualifier.ExportDirectory",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class ExportDirectoryFactory implements Factory<File> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private ExportDirectoryFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideExportDirectory(module, contextProvider.get());
  }

  public static ExportDirectoryFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new ExportDirectoryFactory(module, contextProvider);
  }

  // The module can hand back null here when external storage is not mounted; the binding is
  // nullable, so null is passed on.
  @Nullable
  public static File provideExportDirectory(StorageModule instance, Context context) {
    // Resolves to the LOG_DIRECTORY subfolder of the app-specific external files area, the same
    // folder name SourceDirectoryFactory uses under internal storage.
    return instance.provideExportDirectory(context);
  }
}
