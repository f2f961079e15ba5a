/*
 * Dagger factory for the PackageChangedSource binding. It asks its provider for a
 * PackageChangedBroadcast and returns that object as the source, so whatever the provider yields,
 * shared or new, is what consumers receive.
 */
package app.di.providers;

import app.broadcast.PackageChangedBroadcast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import device.state.PackageChangedSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidersModule_PackageChangedStateFactory implements Factory<PackageChangedSource> {
  private final Provider<PackageChangedBroadcast> broadcastProvider;

  private ProvidersModule_PackageChangedStateFactory(ProvidersModule module, Provider<PackageChangedBroadcast> broadcastProvider) {
    this.broadcastProvider = broadcastProvider;
  }

  @Override
  public PackageChangedSource get() {
    // The module argument from create is dropped, so null is passed as the instance;
    // provideInstance reads only the broadcast.
    return provideInstance(null, broadcastProvider.get());
  }

  public static ProvidersModule_PackageChangedStateFactory create(ProvidersModule module,
      Provider<PackageChangedBroadcast> broadcastProvider) {
    return new ProvidersModule_PackageChangedStateFactory(module, broadcastProvider);
  }

  public static PackageChangedSource provideInstance(ProvidersModule instance,
      PackageChangedBroadcast broadcast) {
    // The broadcast is handed back unchanged, typed as PackageChangedSource.
    return broadcast;
  }
}
