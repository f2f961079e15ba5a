/*
 * Dagger factory for SystemHealthManager that keeps the SystemServices module and a Context
 * provider given to create(), its only construction path. Each get() pulls the Context, calls the
 * module and returns the result without caching.
 */
package app.di.factories;

import android.content.Context;
import android.os.health.SystemHealthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SystemHealthManagerProvider implements Factory<SystemHealthManager> {
  /**
   * Module whose systemHealthManager method performs the lookup for each request.
   */
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private SystemHealthManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemHealthManager get() {
    return provideSystemHealthManager(module, contextProvider.get());
  }

  public static SystemHealthManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new SystemHealthManagerProvider(module, contextProvider);
  }

  public static SystemHealthManager provideSystemHealthManager(SystemServices instance,
      Context context) {
    // Dagger's check throws NullPointerException on a null result, so no null is bound.
    return Preconditions.checkNotNullFromProvides(instance.systemHealthManager(context));
  }
}
