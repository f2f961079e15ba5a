/*
 * Dagger factory that provides PackageManager from SystemServices using the application Context.
 * create() captures the module and the Context provider. get() pulls the Context and delegates
 * each time, holding no result.
 */
package app.di.factories;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PackageManagerProvider implements Factory<PackageManager> {
  private final SystemServices module;

  /**
   * Consulted only inside get(), once per request.
   */
  private final Provider<Context> contextProvider;

  private PackageManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(module, contextProvider.get());
  }

  public static PackageManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new PackageManagerProvider(module, contextProvider);
  }

  public static PackageManager providePackageManager(SystemServices instance, Context context) {
    // A null PackageManager from the module ends in NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.packageManager(context));
  }
}
