/*
 * Supplies the absolute path of the app's internal files directory as a String, qualified as
 * FilesDir, by passing the application Context to StorageModule on each get(). The static provider
 * throws if the path is null, so consumers can rely on a non-null String.
 */
package app.storage;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "com.quanorix.myeset.hilt.qualifier.FilesDir",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class FilesDirFactory implements Factory<String> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private FilesDirFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideFilesDirPath(module, contextProvider.get());
  }

  public static FilesDirFactory create(StorageModule module, Provider<Context> contextProvider) {
    return new FilesDirFactory(module, contextProvider);
  }

  // Returns a String path, while the source and export directories are bound as File objects.
  public static String provideFilesDirPath(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilesDirPath(context));
  }
}
