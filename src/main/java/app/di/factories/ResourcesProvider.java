/*
 * Dagger factory that obtains Resources through SystemServices.resources for the application
 * Context. A private constructor makes create() the only way in. get() resolves the Context and
 * calls the static provide method on each request.
 */
package app.di.factories;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ResourcesProvider implements Factory<Resources> {
  /**
   * Module passed to create() and reused for every request.
   */
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private ResourcesProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static ResourcesProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new ResourcesProvider(module, contextProvider);
  }

  public static Resources provideResources(SystemServices instance, Context context) {
    // Dagger's check throws NullPointerException if the module returns null; otherwise it passes
    // the Resources through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.resources(context));
  }
}
