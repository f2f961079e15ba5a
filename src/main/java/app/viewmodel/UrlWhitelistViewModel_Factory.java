package app.viewmodel;

import app.auth2.PortalUrls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A Dagger factory for UrlWhitelistViewModel. create wraps a PortalUrls provider, and each get
 * pulls a value from it and passes it to newInstance, so every call yields a new view model that
 * may or may not share the PortalUrls, depending on its binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UrlWhitelistViewModel_Factory implements Factory<UrlWhitelistViewModel> {
  /**
   * The factory keeps this provider and asks it only when get runs.
   */
  private final Provider<PortalUrls> repositoryProvider;

  private UrlWhitelistViewModel_Factory(Provider<PortalUrls> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UrlWhitelistViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UrlWhitelistViewModel_Factory create(
      Provider<PortalUrls> repositoryProvider) {
    return new UrlWhitelistViewModel_Factory(repositoryProvider);
  }

  public static UrlWhitelistViewModel newInstance(PortalUrls repository) {
    return new UrlWhitelistViewModel(repository);
  }
}
