/*
 * Dagger factory that supplies StorageManager by combining the SystemServices module, held since
 * create(), with an application Context read on each get(). The static provide method does the
 * work and can be called without a factory instance.
 */
package app.di.factories;

import android.content.Context;
import android.os.storage.StorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StorageManagerProvider implements Factory<StorageManager> {
  /**
   * Shared across all get() calls of this factory.
   */
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private StorageManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageManager get() {
    return provideStorageManager(module, contextProvider.get());
  }

  public static StorageManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new StorageManagerProvider(module, contextProvider);
  }

  public static StorageManager provideStorageManager(SystemServices instance, Context context) {
    // A null from the module fails fast with NullPointerException via Dagger's check; non-null
    // values pass through.
    return Preconditions.checkNotNullFromProvides(instance.storageManager(context));
  }
}
