/*
 * A Dagger factory for WebLoadViewModel. create stores the PortalUrls and DeviceIdentifiers
 * providers, and each get pulls one value from each and passes them to newInstance. Every call
 * therefore builds a new view model with its own urlState, while whether the repository and
 * identifiers are shared depends on their bindings.
 */
package app.viewmodel;

import app.auth2.PortalUrls;

import auth4.DeviceIdentifiers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebLoadViewModel_Factory implements Factory<WebLoadViewModel> {
  private final Provider<PortalUrls> repositoryProvider;

  private final Provider<DeviceIdentifiers> trackerProvider;

  /**
   * Private, so instances come only through create.
   */
  private WebLoadViewModel_Factory(Provider<PortalUrls> repositoryProvider,
      Provider<DeviceIdentifiers> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WebLoadViewModel get() {
    // The repository is fetched before the identifiers, matching the constructor's order.
    return newInstance(repositoryProvider.get(), trackerProvider.get());
  }

  public static WebLoadViewModel_Factory create(Provider<PortalUrls> repositoryProvider,
      Provider<DeviceIdentifiers> trackerProvider) {
    return new WebLoadViewModel_Factory(repositoryProvider, trackerProvider);
  }

  /**
   * Arguments follow the constructor's order: repository first, then identifiers. The two types
   * differ, so swapping them fails to compile.
   */
  public static WebLoadViewModel newInstance(PortalUrls repository,
      DeviceIdentifiers tracker) {
    return new WebLoadViewModel(repository, tracker);
  }
}
