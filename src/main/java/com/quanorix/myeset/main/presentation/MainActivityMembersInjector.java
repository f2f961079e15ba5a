/*
 * Dagger members injector for MainActivity. Each injectMembers call asks the SplashRepository
 * provider for an instance and writes it into the activity's package-private lifecycleHelper
 * field. create is the only way to build one, since the constructor is private. The field write
 * lives in a public static method, so it can be called without an injector instance.
 */
package com.quanorix.myeset.main.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;

import app.repository.SplashRepository;

@QualifierMetadata
@DaggerGenerated
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SplashRepository> lifecycleHelperProvider;

  private MainActivityMembersInjector(Provider<SplashRepository> lifecycleHelperProvider) {
    this.lifecycleHelperProvider = lifecycleHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SplashRepository> lifecycleHelperProvider) {
    return new MainActivityMembersInjector(lifecycleHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is queried on every call, so whether the instance is shared depends on its
    // binding.
    injectLifecycleHelper(instance, lifecycleHelperProvider.get());
  }

  public static void injectLifecycleHelper(MainActivity instance,
      SplashRepository lifecycleHelper) {
    instance.lifecycleHelper = lifecycleHelper;
  }
}
