/*
 * Dagger factory that builds PortalUrls from a preference-store provider and an Optional
 * ServerConfig provider, calling the constructor afresh on each get.
 */
package app.auth2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

import app.auth3.ServerConfig;
import preferences.PreferenceStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PortalUrls_Factory implements Factory<PortalUrls> {
  private final Provider preferencesProvider;

  private final Provider hostsProvider;

  private PortalUrls_Factory(Provider preferencesProvider,
      Provider hostsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.hostsProvider = hostsProvider;
  }

  @Override
  public PortalUrls get() {
    // The raw Optional is passed through; when it is empty, PortalUrls falls back to its built-in
    // default hosts.
    return newInstance((PreferenceStore) preferencesProvider.get(), (Optional) hostsProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get runs.
   */
  public static PortalUrls_Factory create(Provider<PreferenceStore> preferencesProvider,
      Provider<Optional<ServerConfig>> hostsProvider) {
    return new PortalUrls_Factory(preferencesProvider, hostsProvider);
  }

  public static PortalUrls newInstance(PreferenceStore preferences, Optional hosts) {
    return new PortalUrls(preferences, hosts);
  }
}
