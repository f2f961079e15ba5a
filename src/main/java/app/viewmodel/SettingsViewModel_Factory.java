/*
 * A Dagger factory for SettingsViewModel. create wraps the token-manager and cookie-manager
 * providers, and each get pulls values from both and passes them to newInstance, so every call
 * returns a new view model.
 */
package app.viewmodel;

import auth4.SessionCookieManager;
import auth4.TokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<TokenManager> repositoryProvider;

  private final Provider<SessionCookieManager> storageProvider;

  /**
   * Private, so instances come only through create.
   */
  private SettingsViewModel_Factory(Provider<TokenManager> repositoryProvider,
      Provider<SessionCookieManager> storageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The token manager is fetched before the cookie manager, matching the constructor's order.
    return newInstance(repositoryProvider.get(), storageProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<TokenManager> repositoryProvider,
      Provider<SessionCookieManager> storageProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, storageProvider);
  }

  /**
   * Arguments follow the view model's constructor: token manager first, then cookie manager. Their
   * types differ, so swapping them fails to compile.
   */
  public static SettingsViewModel newInstance(TokenManager repository,
      SessionCookieManager storage) {
    return new SettingsViewModel(repository, storage);
  }
}
