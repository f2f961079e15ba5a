/*
 * Dagger factory for the PackageAddedSource binding. It resolves a PackageAddedEvents object from
 * its provider and returns that same object as the source, so the events object and the source are
 * one instance per lookup.
 */
package app.di.providers;

import app.broadcast.PackageAddedEvents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import device.state.PackageAddedSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidersModule_PackageAddedEventsStateFactory implements Factory<PackageAddedSource> {
  private final Provider<PackageAddedEvents> broadcastProvider;

  private ProvidersModule_PackageAddedEventsStateFactory(ProvidersModule module, Provider<PackageAddedEvents> broadcastProvider) {
    this.broadcastProvider = broadcastProvider;
  }

  @Override
  public PackageAddedSource get() {
    // The module given to create is never stored; null fills the instance slot since
    // provideInstance does not read it.
    return provideInstance(null, broadcastProvider.get());
  }

  public static ProvidersModule_PackageAddedEventsStateFactory create(ProvidersModule module,
      Provider<PackageAddedEvents> broadcastProvider) {
    return new ProvidersModule_PackageAddedEventsStateFactory(module, broadcastProvider);
  }

  public static PackageAddedSource provideInstance(ProvidersModule instance,
      PackageAddedEvents broadcast) {
    // No conversion happens: the PackageAddedEvents reference is returned under the source type.
    return broadcast;
  }
}
