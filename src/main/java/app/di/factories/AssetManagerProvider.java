/*
 * Provides the application's AssetManager. Each get() reads the application Context and passes it
 * through the static provideAssetManager to SystemServices.assets, which calls Context.getAssets.
 */
package app.di.factories;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AssetManagerProvider implements Factory<AssetManager> {
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private AssetManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    // No caching; the context is fetched anew on each call.
    return provideAssetManager(module, contextProvider.get());
  }

  public static AssetManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new AssetManagerProvider(module, contextProvider);
  }

  public static AssetManager provideAssetManager(SystemServices instance, Context context) {
    // SystemServices.assets returns getAssets() without requireNonNull, so this
    // checkNotNullFromProvides is the only null guard on this path; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.assets(context));
  }
}
