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
  private final Provider<PowerConnectionBroadcast> module;

  /**
   * The constructor is private, so create() is the only way to obtain this factory.
   */
  private ProvidersModule_PowerConnectionStateFactory(ProvidersModule module,
      Provider<PowerConnectionBroadcast> module2) {
    this.module = module2;
  }

  @Override
  public PowerConnectionSource get() {
    // The broadcast is fetched from its provider on every get() and is never cached here.
    return provideInstance(null, module.get());
  }

  public static ProvidersModule_PowerConnectionStateFactory create(ProvidersModule module,
      Provider<PowerConnectionBroadcast> module2) {
    return new ProvidersModule_PowerConnectionStateFactory(module, module2);
  }

  public static PowerConnectionSource provideInstance(ProvidersModule instance,
      PowerConnectionBroadcast module) {
    return module;
  }
}
