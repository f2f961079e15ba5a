/*
 * Dagger factory for AuthHttpClient: create wraps a PortalUrls provider, and each get() takes a
 * config from it and builds a client through newInstance, which callers can also use directly.
 */
package auth4;

import app.auth2.PortalUrls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthHttpClientFactory implements Factory<AuthHttpClient> {
  private final Provider<PortalUrls> configProvider;

  private AuthHttpClientFactory(Provider<PortalUrls> configProvider) {
    this.configProvider = configProvider;
  }

  public static AuthHttpClientFactory create(Provider<PortalUrls> configProvider) {
    return new AuthHttpClientFactory(configProvider);
  }

  public static AuthHttpClient newInstance(PortalUrls config) {
    return new AuthHttpClient(config);
  }

  @Override
  public AuthHttpClient get() {
    // Nothing is cached here; every call yields a new client.
    return newInstance(configProvider.get());
  }
}
