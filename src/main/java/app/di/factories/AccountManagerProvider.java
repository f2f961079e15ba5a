/*
 * Supplies AccountManager to the dependency graph without caching. Each get() pulls the
 * application Context from contextProvider and passes it, with the module, to the static
 * provideAccountManager, which calls SystemServices.accountManager.
 */
package app.di.factories;

import android.accounts.AccountManager;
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
public final class AccountManagerProvider implements Factory<AccountManager> {
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  /**
   * Private; instances come only from create().
   */
  private AccountManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(module, contextProvider.get());
  }

  public static AccountManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new AccountManagerProvider(module, contextProvider);
  }

  public static AccountManager provideAccountManager(SystemServices instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException on a null result, a second guard after
    // the module's own requireNonNull.
    return Preconditions.checkNotNullFromProvides(instance.accountManager(context));
  }
}
