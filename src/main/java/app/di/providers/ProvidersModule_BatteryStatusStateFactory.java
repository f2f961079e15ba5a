/*
 * Dagger factory for the BatteryStateSource binding. It hands back the BatteryStatusBroadcast
 * object from its provider unchanged, so the broadcast object itself serves as the battery state
 * source.
 */
package app.di.providers;

import app.broadcast.BatteryStatusBroadcast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import device.state.BatteryStateSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidersModule_BatteryStatusStateFactory implements Factory<BatteryStateSource> {
  private final Provider<BatteryStatusBroadcast> broadcastProvider;

  private ProvidersModule_BatteryStatusStateFactory(ProvidersModule module, Provider<BatteryStatusBroadcast> broadcastProvider) {
    this.broadcastProvider = broadcastProvider;
  }

  @Override
  public BatteryStateSource get() {
    // The module passed to create is not kept, so null is passed as the instance; provideInstance
    // ignores it and returns the broadcast.
    return provideInstance(null, broadcastProvider.get());
  }

  public static ProvidersModule_BatteryStatusStateFactory create(ProvidersModule module,
      Provider<BatteryStatusBroadcast> broadcastProvider) {
    return new ProvidersModule_BatteryStatusStateFactory(module, broadcastProvider);
  }

  public static BatteryStateSource provideInstance(ProvidersModule instance,
      BatteryStatusBroadcast broadcast) {
    // The same reference the broadcast provider returned goes to every consumer of the source
    // type.
    return broadcast;
  }
}
