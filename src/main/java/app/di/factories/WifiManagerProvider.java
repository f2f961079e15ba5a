/*
 * Dagger factory for WifiManager that resolves the application Context on each get() and hands it
 * to SystemServices.wifiManager. create() is the only way to build it and fixes the module and
 * Context provider for its lifetime.
 */
package app.di.factories;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WifiManagerProvider implements Factory<WifiManager> {
  /**
   * Module that performs the WifiManager lookup on every request.
   */
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private WifiManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(module, contextProvider.get());
  }

  public static WifiManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new WifiManagerProvider(module, contextProvider);
  }

  public static WifiManager provideWifiManager(SystemServices instance, Context context) {
    // A null from the module throws NullPointerException through Dagger's check instead of being
    // bound.
    return Preconditions.checkNotNullFromProvides(instance.wifiManager(context));
  }
}
