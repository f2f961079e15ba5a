/*
 * Builds AuthorizationRepository for Dagger. Its scope metadata records the Singleton scope for
 * the component to apply, while get() itself still builds a new repository on every call.
 */
package auth3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import preferences.PreferenceStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationRepository_Factory implements Factory<AuthorizationRepository> {
  private final Provider<PreferenceStore> settingsProvider;

  private AuthorizationRepository_Factory(Provider<PreferenceStore> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AuthorizationRepository get() {
    return newInstance(settingsProvider.get());
  }

  public static AuthorizationRepository_Factory create(Provider<PreferenceStore> settingsProvider) {
    return new AuthorizationRepository_Factory(settingsProvider);
  }

  /**
   * The BiometricAuthCipher is not injected: it is built here around the same PreferenceStore the
   * repository receives, so both read and write one store.
   */
  public static AuthorizationRepository newInstance(PreferenceStore settings) {
    return new AuthorizationRepository(settings, new BiometricAuthCipher(settings));
  }
}
