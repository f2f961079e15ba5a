/*
 * Supplies the SingletonService under the Singleton scope named in its scope metadata; get routes
 * through getInstance, which calls the static provideSingleton with null because the module passed
 * to create is never stored.
 */
package app.di.factories;

import core.SingletonService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonProviderFactory implements Factory<SingletonService> {
  private SingletonProviderFactory(SingletonModule module) {
  }

  @Override
  public SingletonService get() {
    return getInstance();
  }

  public static SingletonProviderFactory create(SingletonModule module) {
    return new SingletonProviderFactory(module);
  }

  public static SingletonService provideSingleton(SingletonModule instance) {
    throw null;
  }

  /**
   * Each call reaches provideSingleton again; this factory keeps no instance of its own, so any
   * single-instance behaviour rests on the scope, not on this class.
   */
  public SingletonService getInstance() {
    return provideSingleton(null);
  }
}
