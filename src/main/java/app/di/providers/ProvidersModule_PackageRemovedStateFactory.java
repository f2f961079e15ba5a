/*
 * Dagger factory for the PackageRemovedSource binding. It fetches a PackageRemovedBroadcast
 * through its provider and returns the same object as the removal source, so consumers talk to the
 * broadcast object directly.
 */
package app.di.providers;

import app.broadcast.PackageRemovedBroadcast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import device.state.PackageRemovedSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidersModule_PackageRemovedStateFactory implements Factory<PackageRemovedSource> {
  private final Provider<PackageRemovedBroadcast> broadcastProvider;

  private ProvidersModule_PackageRemovedStateFactory(ProvidersModule module, Provider<PackageRemovedBroadcast> broadcastProvider) {
    this.broadcastProvider = broadcastProvider;
  }

  @Override
  public PackageRemovedSource get() {
    // Null fills the instance slot; the module passed to create is not kept, and provideInstance
    // reads only the broadcast argument.
    return provideInstance(null, broadcastProvider.get());
  }

  public static ProvidersModule_PackageRemovedStateFactory create(ProvidersModule module,
      Provider<PackageRemovedBroadcast> broadcastProvider) {
    return new ProvidersModule_PackageRemovedStateFactory(module, broadcastProvider);
  }

  public static PackageRemovedSource provideInstance(ProvidersModule instance,
      PackageRemovedBroadcast broadcast) {
    // The reference passes straight through as PackageRemovedSource.
    return broadcast;
  }
}
