/*
 * Dagger factory that builds MapWorkerFactory from a provider of the class-name-to-provider map,
 * delegating construction to WorkerFactoryModule.provideMapWorkerFactory. One create overload
 * takes a javax.inject provider and adapts it through Providers.asDaggerProvider; the other takes
 * a Dagger provider directly.
 */
package app.work;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapWorkerFactory_Factory implements Factory<MapWorkerFactory> {
  private final Provider<Map<String, javax.inject.Provider>> delegate;

  public MapWorkerFactory_Factory(
      Provider<Map<String, javax.inject.Provider>> delegate) {
    this.delegate = delegate;
  }

  @Override
  public MapWorkerFactory get() {
    // Reads the map from the provider on each call, so every MapWorkerFactory gets whatever map
    // the provider currently yields.
    return newInstance(delegate.get());
  }

  public static MapWorkerFactory_Factory create(
      javax.inject.Provider delegate) {
    return new MapWorkerFactory_Factory(Providers.asDaggerProvider(delegate));
  }

  public static MapWorkerFactory_Factory create(
      Provider<Map<String, javax.inject.Provider>> delegate) {
    return new MapWorkerFactory_Factory(delegate);
  }

  public static MapWorkerFactory newInstance(
      Map<String, javax.inject.Provider> workerFactories) {
    // checkNotNullFromProvides throws if the module method returns null, so callers always receive
    // a factory.
    return Preconditions.checkNotNullFromProvides(WorkerFactoryModule.provideMapWorkerFactory(workerFactories));
  }
}
