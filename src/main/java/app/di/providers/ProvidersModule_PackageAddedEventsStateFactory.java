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
  private final Provider<PackageAddedEvents> module;

  /**
   * The constructor is private, so create() is the only way to obtain this factory.
   */
  private ProvidersModule_PackageAddedEventsStateFactory(ProvidersModule module, Provider<PackageAddedEvents> module2) {
    this.module = module2;
  }

  @Override
  public PackageAddedSource get() {
    // The events object is fetched from its provider on every get() and is never cached here.
    return provideInstance(null, module.get());
  }

  public static ProvidersModule_PackageAddedEventsStateFactory create(ProvidersModule module,
      Provider<PackageAddedEvents> module2) {
    return new ProvidersModule_PackageAddedEventsStateFactory(module, module2);
  }

  public static PackageAddedSource provideInstance(ProvidersModule instance,
      PackageAddedEvents module) {
    return module;
  }
}
