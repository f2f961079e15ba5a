/*
 * Builds AuthFlowViewModel from five providers for Dagger. Each get() takes a value from every
 * provider in constructor order (controller, token manager, repository, preference store, update
 * config) and passes them to newInstance, the only place here that calls the constructor. The
 * empty scope metadata marks the binding as unscoped, so nothing is cached here. Generated
 * components wire the providers through create.
 */
package auth;

import app.auth.AuthorizationController;
import app.inappupdate.UpdateConfig;
import auth3.AuthorizationRepository;
import auth4.TokenManager;
import preferences.PreferenceStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthFlowViewModel_Factory implements Factory<AuthFlowViewModel> {
  /**
   * Providers are kept instead of their values, so every get() asks each provider again and gets
   * whatever it yields at that moment.
   */
  private final Provider<AuthorizationController> controllerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AuthorizationRepository> repositoryProvider;

  private final Provider<PreferenceStore> settingsProvider;

  private final Provider<UpdateConfig> updateConfigProvider;

  private AuthFlowViewModel_Factory(Provider<AuthorizationController> controllerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<AuthorizationRepository> repositoryProvider,
      Provider<PreferenceStore> settingsProvider, Provider<UpdateConfig> updateConfigProvider) {
    this.controllerProvider = controllerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.updateConfigProvider = updateConfigProvider;
  }

  @Override
  public AuthFlowViewModel get() {
    // The argument order must match newInstance's parameters; all five types differ, so a swap
    // would not compile.
    return newInstance(controllerProvider.get(), tokenManagerProvider.get(), repositoryProvider.get(), settingsProvider.get(), updateConfigProvider.get());
  }

  public static AuthFlowViewModel_Factory create(Provider<AuthorizationController> controllerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<AuthorizationRepository> repositoryProvider,
      Provider<PreferenceStore> settingsProvider, Provider<UpdateConfig> updateConfigProvider) {
    return new AuthFlowViewModel_Factory(controllerProvider, tokenManagerProvider, repositoryProvider, settingsProvider, updateConfigProvider);
  }

  /**
   * Static, so code that already holds the five dependencies can build the view model without any
   * providers.
   */
  public static AuthFlowViewModel newInstance(AuthorizationController controller,
      TokenManager tokenManager, AuthorizationRepository repository, PreferenceStore settings,
      UpdateConfig updateConfig) {
    return new AuthFlowViewModel(controller, tokenManager, repository, settings, updateConfig);
  }
}
