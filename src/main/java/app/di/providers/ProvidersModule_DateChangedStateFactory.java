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
  private final Provider<DateChangedBroadcast> module;

  /**
   * The constructor is private, so create() is the only way to obtain this factory.
   */
  private ProvidersModule_DateChangedStateFactory(ProvidersModule module, Provider<DateChangedBroadcast> module2) {
    this.module = module2;
  }

  @Override
  public DateChangeSource get() {
    // The broadcast is fetched from its provider on every get() and is never cached here.
    return provideInstance(null, module.get());
  }

  public static ProvidersModule_DateChangedStateFactory create(ProvidersModule module,
      Provider<DateChangedBroadcast> module2) {
    return new ProvidersModule_DateChangedStateFactory(module, module2);
  }

  public static DateChangeSource provideInstance(ProvidersModule instance,
      DateChangedBroadcast module) {
    return module;
  }
}
