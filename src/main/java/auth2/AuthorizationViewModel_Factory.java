/*
 * Dagger factory for AuthorizationViewModel. create() wraps the two providers, and each get()
 * pulls a PreferenceStore and an AuthorizationRepository from them and passes both to
 * newInstance(). Callers that already hold both dependencies can call newInstance() directly.
 */
package auth2;

import preferences.PreferenceStore;

import auth3.AuthorizationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationViewModel_Factory implements Factory<AuthorizationViewModel> {
  private final Provider<PreferenceStore> settingsProvider;

  private final Provider<AuthorizationRepository> authProvider;

  private AuthorizationViewModel_Factory(Provider<PreferenceStore> settingsProvider,
      Provider<AuthorizationRepository> authProvider) {
    this.settingsProvider = settingsProvider;
    this.authProvider = authProvider;
  }

  @Override
  public AuthorizationViewModel get() {
    // The providers are asked for their values on each get(), not in the constructor, so whether a
    // dependency is shared or new is up to its provider.
    return newInstance(settingsProvider.get(), authProvider.get());
  }

  public static AuthorizationViewModel_Factory create(Provider<PreferenceStore> settingsProvider,
      Provider<AuthorizationRepository> authProvider) {
    return new AuthorizationViewModel_Factory(settingsProvider, authProvider);
  }

  public static AuthorizationViewModel newInstance(PreferenceStore settings,
      AuthorizationRepository authManager) {
    return new AuthorizationViewModel(settings, authManager);
  }
}
