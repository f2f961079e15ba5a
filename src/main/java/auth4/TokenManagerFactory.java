/*
 * Dagger factory for TokenManager, with one provider per constructor dependency; get() takes a
 * value from each and passes them to newInstance in constructor order. The scope metadata names
 * javax.inject.Singleton, but the factory itself caches nothing. Each get() builds a new
 * TokenManager and with it a new PKCE verifier, so a single held instance is what keeps the login
 * challenge and the later code exchange matched.
 */
package auth4;

import app.auth.AuthorizationController;
import app.auth2.EndpointConfigManager;
import app.auth2.PortalUrls;
import auth3.AuthorizationRepository;
import com.quanorix.myeset.feature.notifications.domain.PushMessagingController;
import preferences.PreferenceStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TokenManagerFactory implements Factory<TokenManager> {
  /**
   * Providers rather than values are stored, so each dependency is resolved at get() time, not
   * when the factory is created.
   */
  private final Provider<PreferenceStore> storageProvider;

  private final Provider<DeviceIdentifiers> deviceIdsProvider;

  private final Provider<AuthorizationController> sessionStoreProvider;

  private final Provider<PushMessagingController> notificationsProvider;

  private final Provider<PortalUrls> configProvider;

  private final Provider<SessionCookieManager> cookiesProvider;

  private final Provider<EndpointConfigManager> endpointConfigProvider;

  private final Provider<AuthHttpClient> httpClientProvider;

  private final Provider<AuthorizationRepository> tokenRepositoryProvider;

  /**
   * Private, so instances come only from create().
   */
  private TokenManagerFactory(Provider<PreferenceStore> storageProvider,
      Provider<DeviceIdentifiers> deviceIdsProvider, Provider<AuthorizationController> sessionStoreProvider,
      Provider<PushMessagingController> notificationsProvider, Provider<PortalUrls> configProvider,
      Provider<SessionCookieManager> cookiesProvider, Provider<EndpointConfigManager> endpointConfigProvider,
      Provider<AuthHttpClient> httpClientProvider,
      Provider<AuthorizationRepository> tokenRepositoryProvider) {
    this.storageProvider = storageProvider;
    this.deviceIdsProvider = deviceIdsProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.notificationsProvider = notificationsProvider;
    this.configProvider = configProvider;
    this.cookiesProvider = cookiesProvider;
    this.endpointConfigProvider = endpointConfigProvider;
    this.httpClientProvider = httpClientProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static TokenManagerFactory create(Provider<PreferenceStore> storageProvider,
      Provider<DeviceIdentifiers> deviceIdsProvider,
      Provider<AuthorizationController> sessionStoreProvider,
      Provider<PushMessagingController> notificationsProvider, Provider<PortalUrls> configProvider,
      Provider<SessionCookieManager> cookiesProvider, Provider<EndpointConfigManager> endpointConfigProvider,
      Provider<AuthHttpClient> httpClientProvider,
      Provider<AuthorizationRepository> tokenRepositoryProvider) {
    return new TokenManagerFactory(storageProvider, deviceIdsProvider, sessionStoreProvider, notificationsProvider, configProvider, cookiesProvider, endpointConfigProvider, httpClientProvider, tokenRepositoryProvider);
  }

  /**
   * Builds a TokenManager from ready instances; the constructor also creates its
   * InvalidAuthenticationHandler from the given PreferenceStore.
   */
  public static TokenManager newInstance(PreferenceStore storage, DeviceIdentifiers deviceIds,
      AuthorizationController sessionStore, PushMessagingController notifications,
      PortalUrls config, SessionCookieManager cookies, EndpointConfigManager endpointConfig,
      AuthHttpClient httpClient, AuthorizationRepository tokenRepository) {
    return new TokenManager(storage, deviceIds, sessionStore, notifications, config, cookies, endpointConfig, httpClient, tokenRepository);
  }

  @Override
  public TokenManager get() {
    // Each of the nine providers is called once per get(), in argument order.
    return newInstance(storageProvider.get(), deviceIdsProvider.get(), sessionStoreProvider.get(), notificationsProvider.get(), configProvider.get(), cookiesProvider.get(), endpointConfigProvider.get(), httpClientProvider.get(), tokenRepositoryProvider.get());
  }
}
