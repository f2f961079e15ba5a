/*
 * Dagger factory for SessionCookieManager: it holds providers for the WebView CookieManager and
 * PortalUrls. Each get() takes one of each and builds a new manager through newInstance, which
 * callers can also invoke directly with their own instances.
 */
package auth4;

import android.webkit.CookieManager;

import app.auth2.PortalUrls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionCookieManagerFactory implements Factory<SessionCookieManager> {
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<PortalUrls> configProvider;

  private SessionCookieManagerFactory(Provider<CookieManager> cookieManagerProvider,
      Provider<PortalUrls> configProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
    this.configProvider = configProvider;
  }

  public static SessionCookieManagerFactory create(Provider<CookieManager> cookieManagerProvider,
      Provider<PortalUrls> configProvider) {
    return new SessionCookieManagerFactory(cookieManagerProvider, configProvider);
  }

  public static SessionCookieManager newInstance(CookieManager cookieManager, PortalUrls config) {
    return new SessionCookieManager(cookieManager, config);
  }

  @Override
  public SessionCookieManager get() {
    // Both providers are queried on every call, so the factory keeps no manager or cookie store of
    // its own.
    return newInstance(cookieManagerProvider.get(), configProvider.get());
  }
}
