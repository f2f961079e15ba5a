/*
 * Dagger factory for the PowerConnectionSource binding. On each get it resolves a
 * PowerConnectionBroadcast from its provider and returns that object as the power connection
 * source, with no adapter between them.
 */
package app.di.providers;

import app.broadcast.PowerConnectionBroadcast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import device.state.PowerConnectionSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidersModule_PowerConnectionStateFactory implements Factory<PowerConnectionSource> {
  private final Provider<PowerConnectionBroadcast> broadcastProvider;

  private ProvidersModule_PowerConnectionStateFactory(ProvidersModule module,
      Provider<PowerConnectionBroadcast> broadcastProvider) {
    this.broadcastProvider = broadcastProvider;
  }

  @Override
  public PowerConnectionSource get() {
    // Passes null as the instance since the module from create is discarded and provideInstance
    // ignores its first parameter.
    return provideInstance(null, broadcastProvider.get());
  }

  public static ProvidersModule_PowerConnectionStateFactory create(ProvidersModule module,
      Provider<PowerConnectionBroadcast> broadcastProvider) {
    return new ProvidersModule_PowerConnectionStateFactory(module, broadcastProvider);
  }

  public static PowerConnectionSource provideInstance(ProvidersModule instance,
      PowerConnectionBroadcast broadcast) {
    // The broadcast object is returned unchanged under the PowerConnectionSource type.
    return broadcast;
  }
}
