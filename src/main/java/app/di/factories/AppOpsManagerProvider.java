/*
 * Hands out AppOpsManager through a two-step path. get() resolves the application Context from
 * contextProvider, and the static provideAppOpsManager asks SystemServices.appOpsManager for the
 * service; each get() repeats both steps.
 */
package app.di.factories;

import android.app.AppOpsManager;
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
public final class AppOpsManagerProvider implements Factory<AppOpsManager> {
  private final SystemServices module;

  /**
   * Read lazily in get(), so building the factory does not require the Context to exist yet.
   */
  private final Provider<Context> contextProvider;

  private AppOpsManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppOpsManager get() {
    return provideAppOpsManager(module, contextProvider.get());
  }

  public static AppOpsManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new AppOpsManagerProvider(module, contextProvider);
  }

  public static AppOpsManager provideAppOpsManager(SystemServices instance, Context context) {
    // Throws NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.appOpsManager(context));
  }
}
