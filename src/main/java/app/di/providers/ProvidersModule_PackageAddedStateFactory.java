package app.di.providers;

import app.broadcast.PackageAddedBroadcast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import device.state.NewPackageSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidersModule_PackageAddedStateFactory implements Factory<NewPackageSource> {
  private final Provider<PackageAddedBroadcast> module;

  /**
   * The constructor is private, so create() is the only way to obtain this factory.
   */
  private ProvidersModule_PackageAddedStateFactory(ProvidersModule module, Provider<PackageAddedBroadcast> module2) {
    this.module = module2;
  }

  @Override
  public NewPackageSource get() {
    // The broadcast is fetched from its provider on every get() and is never cached here.
    return provideInstance(null, module.get());
  }

  public static ProvidersModule_PackageAddedStateFactory create(ProvidersModule module,
      Provider<PackageAddedBroadcast> module2) {
    return new ProvidersModule_PackageAddedStateFactory(module, module2);
  }

  public static NewPackageSource provideInstance(ProvidersModule instance,
      PackageAddedBroadcast module) {
    return module;
  }
}
