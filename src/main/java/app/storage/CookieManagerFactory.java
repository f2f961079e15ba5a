/*
 * Supplies the WebView CookieManager to the dependency graph: create() wraps one ProvidersModule,
 * and each get() calls the static provider, which throws if the module returns null. get() caches
 * nothing; a single instance comes from the singleton scope and CookieManager.getInstance().
 */
package app.storage;

import android.webkit.CookieManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CookieManagerFactory implements Factory<CookieManager> {
  private final ProvidersModule module;

  private CookieManagerFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static CookieManagerFactory create(ProvidersModule module) {
    return new CookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(ProvidersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager());
  }
}
