/*
 * Dagger factory providing UserManager by calling SystemServices.userManager with the application
 * Context. Both inputs come from create(), the only construction path. Each get() resolves the
 * Context afresh and returns the module's answer without caching.
 */
package app.di.factories;

import android.content.Context;
import android.os.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserManagerProvider implements Factory<UserManager> {
  private final SystemServices module;

  /**
   * Read inside get() only.
   */
  private final Provider<Context> contextProvider;

  private UserManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserManager get() {
    return provideUserManager(module, contextProvider.get());
  }

  public static UserManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new UserManagerProvider(module, contextProvider);
  }

  public static UserManager provideUserManager(SystemServices instance, Context context) {
    // Null results are rejected with NullPointerException via Dagger's check, so UserManager
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.userManager(context));
  }
}
