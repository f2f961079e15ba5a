/*
 * Provides ConnectivityManager with no scoping. Every get() takes a fresh read of contextProvider
 * and routes the Context through the static provideConnectivityManager to
 * SystemServices.connectivityManager.
 */
package app.di.factories;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConnectivityManagerProvider implements Factory<ConnectivityManager> {
  /**
   * Module instance that performs the connectivity service lookup.
   */
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private ConnectivityManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // Both the Context and the service are resolved again on this call.
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static ConnectivityManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new ConnectivityManagerProvider(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(SystemServices instance,
      Context context) {
    // Fails with NullPointerException on a null result, so injection sites receive either a
    // ConnectivityManager or an exception.
    return Preconditions.checkNotNullFromProvides(instance.connectivityManager(context));
  }
}
