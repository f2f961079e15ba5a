/*
 * Dagger factory for the DateChangeSource binding. It returns the DateChangedBroadcast from its
 * provider as that source, with no wrapping, so consumers of the source hold the broadcast object
 * itself.
 */
package app.di.providers;

import app.broadcast.DateChangedBroadcast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import device.state.DateChangeSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidersModule_DateChangedStateFactory implements Factory<DateChangeSource> {
  private final Provider<DateChangedBroadcast> broadcastProvider;

  private ProvidersModule_DateChangedStateFactory(ProvidersModule module, Provider<DateChangedBroadcast> broadcastProvider) {
    this.broadcastProvider = broadcastProvider;
  }

  @Override
  public DateChangeSource get() {
    // Passes null for the module instance because provideInstance uses only the broadcast
    // argument.
    return provideInstance(null, broadcastProvider.get());
  }

  public static ProvidersModule_DateChangedStateFactory create(ProvidersModule module,
      Provider<DateChangedBroadcast> broadcastProvider) {
    return new ProvidersModule_DateChangedStateFactory(module, broadcastProvider);
  }

  public static DateChangeSource provideInstance(ProvidersModule instance,
      DateChangedBroadcast broadcast) {
    // The broadcast is returned as is, typed as DateChangeSource.
    return broadcast;
  }
}
