/*
 * Dagger factory for the NewPackageSource binding. Each get fetches a PackageAddedBroadcast from
 * the provider and exposes that same object as the new-package source, with no wrapper in between.
 */
package app.di.providers;

import app.broadcast.PackageAddedBroadcast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import device.state.NewPackageSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidersModule_PackageAddedStateFactory implements Factory<NewPackageSource> {
  private final Provider<PackageAddedBroadcast> broadcastProvider;

  private ProvidersModule_PackageAddedStateFactory(ProvidersModule module, Provider<PackageAddedBroadcast> broadcastProvider) {
    this.broadcastProvider = broadcastProvider;
  }

  @Override
  public NewPackageSource get() {
    // Null stands in the instance slot because the module from create is discarded and
    // provideInstance only reads the broadcast.
    return provideInstance(null, broadcastProvider.get());
  }

  public static ProvidersModule_PackageAddedStateFactory create(ProvidersModule module,
      Provider<PackageAddedBroadcast> broadcastProvider) {
    return new ProvidersModule_PackageAddedStateFactory(module, broadcastProvider);
  }

  public static NewPackageSource provideInstance(ProvidersModule instance,
      PackageAddedBroadcast broadcast) {
    // Returns the broadcast reference unchanged as NewPackageSource.
    return broadcast;
  }
}
