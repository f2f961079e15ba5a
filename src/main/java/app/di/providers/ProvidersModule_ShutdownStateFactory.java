/*
 * Dagger factory for the ShutdownSource binding. It pulls a ShutdownBroadcast from its provider
 * and returns that object as the shutdown source, so consumers hold the broadcast instance itself.
 */
package app.di.providers;

import app.broadcast.ShutdownBroadcast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import device.state.ShutdownSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidersModule_ShutdownStateFactory implements Factory<ShutdownSource> {
  private final Provider<ShutdownBroadcast> broadcastProvider;

  private ProvidersModule_ShutdownStateFactory(ProvidersModule module, Provider<ShutdownBroadcast> broadcastProvider) {
    this.broadcastProvider = broadcastProvider;
  }

  @Override
  public ShutdownSource get() {
    // Null is passed for the module instance because create discards the module and
    // provideInstance reads only the broadcast.
    return provideInstance(null, broadcastProvider.get());
  }

  public static ProvidersModule_ShutdownStateFactory create(ProvidersModule module,
      Provider<ShutdownBroadcast> broadcastProvider) {
    return new ProvidersModule_ShutdownStateFactory(module, broadcastProvider);
  }

  public static ShutdownSource provideInstance(ProvidersModule instance, ShutdownBroadcast broadcast) {
    // Returns the broadcast unchanged as ShutdownSource.
    return broadcast;
  }
}
