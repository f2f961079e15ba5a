/*
 * Dagger factory that hands out DependencyProvider instances from ProvidersModule, either through
 * an instance made by create() and read by get(), or through a direct call to the static
 * provideDependencyProvider.
 */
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
public final class DependencyProviderFactory implements Factory<DependencyProvider> {
  private final ProvidersModule module;

  private DependencyProviderFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider get() {
    return provideDependencyProvider(module);
  }

  public static DependencyProviderFactory create(ProvidersModule module) {
    return new DependencyProviderFactory(module);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws instead of passing the null
   * on.
   */
  public static DependencyProvider provideDependencyProvider(ProvidersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDependencyProvider());
  }
}
