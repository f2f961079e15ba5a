/*
 * Dagger factory that supplies LocationManager by passing the application Context to
 * SystemServices.locationManager on every get(). Both collaborators are fixed at create(), which
 * is the only entry point because the constructor is private. No instance is stored between calls.
 */
package app.di.factories;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationManagerProvider implements Factory<LocationManager> {
  /**
   * Module instance whose locationManager method does the actual lookup; every get() of this
   * factory shares it.
   */
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private LocationManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module, contextProvider.get());
  }

  public static LocationManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new LocationManagerProvider(module, contextProvider);
  }

  public static LocationManager provideLocationManager(SystemServices instance, Context context) {
    // A null LocationManager from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.locationManager(context));
  }
}
