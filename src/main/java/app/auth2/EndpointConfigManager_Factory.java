/*
 * Dagger factory that builds EndpointConfigManager from four providers, one per constructor
 * argument. get resolves every provider and calls newInstance on each call, so any single-instance
 * caching must happen outside this class. create only stores the providers, and newInstance is the
 * plain constructor call, which also works without providers.
 */
package app.auth2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import auth4.AuthHttpClient;
import auth4.DeviceIdentifiers;
import preferences.PreferenceStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EndpointConfigManager_Factory implements Factory<EndpointConfigManager> {
  /**
   * Providers are held raw and cast in get to the constructor types; the typed signature of create
   * is what ties each provider to its type.
   */
  private final Provider preferencesProvider;

  private final Provider deviceInfoProvider;

  private final Provider portalUrlsProvider;

  private final Provider networkClientProvider;

  private EndpointConfigManager_Factory(Provider preferencesProvider,
      Provider deviceInfoProvider, Provider portalUrlsProvider,
      Provider networkClientProvider) {
    this.preferencesProvider = preferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.portalUrlsProvider = portalUrlsProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public EndpointConfigManager get() {
    // Argument order must match the constructor: preferences, device identifiers, portal URLs,
    // network client.
    return newInstance((PreferenceStore) preferencesProvider.get(), (DeviceIdentifiers) deviceInfoProvider.get(), (PortalUrls) portalUrlsProvider.get(), (AuthHttpClient) networkClientProvider.get());
  }

  public static EndpointConfigManager_Factory create(Provider<PreferenceStore> preferencesProvider,
      Provider<DeviceIdentifiers> deviceInfoProvider, Provider<PortalUrls> portalUrlsProvider,
      Provider<AuthHttpClient> networkClientProvider) {
    return new EndpointConfigManager_Factory(preferencesProvider, deviceInfoProvider, portalUrlsProvider, networkClientProvider);
  }

  public static EndpointConfigManager newInstance(PreferenceStore preferences,
      DeviceIdentifiers deviceInfo, PortalUrls portalUrls, AuthHttpClient networkClient) {
    return new EndpointConfigManager(preferences, deviceInfo, portalUrls, networkClient);
  }
}
