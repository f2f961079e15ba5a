/*
 * Dagger factory that builds AuthorizationController from three providers, one for each
 * constructor argument. Each get call pulls current values from the providers and constructs a new
 * controller. The Singleton scope metadata records the scope that the component applies when it
 * caches the result.
 */
package app.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.repository.SplashRepository;

import preferences.PreferenceStore;

import device.state.ScreenStateSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationController_Factory implements Factory<AuthorizationController> {
  private final Provider<PreferenceStore> preferencesProvider;

  private final Provider<SplashRepository> appStateProvider;

  private final Provider<ScreenStateSource> screenEventProvider;

  private AuthorizationController_Factory(Provider<PreferenceStore> preferencesProvider,
      Provider<SplashRepository> appStateProvider,
      Provider<ScreenStateSource> screenEventProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appStateProvider = appStateProvider;
    this.screenEventProvider = screenEventProvider;
  }

  @Override
  public AuthorizationController get() {
    // Provider order must match the constructor parameters: preference store, splash repository,
    // screen-state source.
    return newInstance(preferencesProvider.get(), appStateProvider.get(), screenEventProvider.get());
  }

  public static AuthorizationController_Factory create(
      Provider<PreferenceStore> preferencesProvider,
      Provider<SplashRepository> appStateProvider,
      Provider<ScreenStateSource> screenEventProvider) {
    return new AuthorizationController_Factory(preferencesProvider, appStateProvider, screenEventProvider);
  }

  /**
   * Static path that builds a controller from already-resolved arguments; get also goes through
   * it, so constructor changes need updating only here.
   */
  public static AuthorizationController newInstance(PreferenceStore preferences,
      SplashRepository splashRepository, ScreenStateSource screenEventSource) {
    return new AuthorizationController(preferences, splashRepository, screenEventSource);
  }
}
