/*
 * Dagger factory for RoleManager that delegates to SystemServices.roleManager with the application
 * Context each time get() is called, keeping no result. create() fixes the module and the Context
 * provider.
 */
package app.di.factories;

import android.app.role.RoleManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RoleManagerProvider implements Factory<RoleManager> {
  private final SystemServices module;

  /**
   * Asked for the Context on every get(), not once at construction.
   */
  private final Provider<Context> contextProvider;

  private RoleManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoleManager get() {
    return provideRoleManager(module, contextProvider.get());
  }

  public static RoleManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new RoleManagerProvider(module, contextProvider);
  }

  public static RoleManager provideRoleManager(SystemServices instance, Context context) {
    // A null RoleManager from the module becomes a NullPointerException here, so callers never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.roleManager(context));
  }
}
