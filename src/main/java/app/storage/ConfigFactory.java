package app.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dependencies.DependencyProvider;

/**
 * Unscoped, so every get() builds a new DependencyProvider over an empty map, and callers never
 * share one instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigFactory implements Factory<DependencyProvider> {
  private final ProvidersModule module;

  private ConfigFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider get() {
    return provideConfig(module);
  }

  public static ConfigFactory create(ProvidersModule module) {
    return new ConfigFactory(module);
  }

  public static DependencyProvider provideConfig(ProvidersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }
}
