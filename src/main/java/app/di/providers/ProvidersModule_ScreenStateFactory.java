/*
 * Dagger factory for the ScreenStateSource binding, the source AuthorizationController reads
 * screen events from. It returns the ScreenStateBroadcast from its provider as that source, with
 * no wrapping.
 */
package app.di.providers;

import app.broadcast.ScreenStateBroadcast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import device.state.ScreenStateSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidersModule_ScreenStateFactory implements Factory<ScreenStateSource> {
  private final Provider<ScreenStateBroadcast> broadcastProvider;

  private ProvidersModule_ScreenStateFactory(ProvidersModule module, Provider<ScreenStateBroadcast> broadcastProvider) {
    this.broadcastProvider = broadcastProvider;
  }

  @Override
  public ScreenStateSource get() {
    // The module given to create is not stored, so null goes in the instance slot; provideInstance
    // uses only the broadcast.
    return provideInstance(null, broadcastProvider.get());
  }

  public static ProvidersModule_ScreenStateFactory create(ProvidersModule module,
      Provider<ScreenStateBroadcast> broadcastProvider) {
    return new ProvidersModule_ScreenStateFactory(module, broadcastProvider);
  }

  public static ScreenStateSource provideInstance(ProvidersModule instance,
      ScreenStateBroadcast broadcast) {
    // Same reference out as in, typed as ScreenStateSource.
    return broadcast;
  }
}
