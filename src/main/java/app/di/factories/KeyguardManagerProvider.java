/*
 * Dagger factory for KeyguardManager that keeps the SystemServices module and a Context provider
 * from create(). On each get() it fetches the application Context and asks the module for the
 * manager, caching nothing. Any reuse therefore depends on SystemServices and the component.
 */
package app.di.factories;

import android.app.KeyguardManager;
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
public final class KeyguardManagerProvider implements Factory<KeyguardManager> {
  private final SystemServices module;

  /**
   * Read only when get() runs, never at construction.
   */
  private final Provider<Context> contextProvider;

  private KeyguardManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    return provideKeyguardManager(module, contextProvider.get());
  }

  public static KeyguardManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new KeyguardManagerProvider(module, contextProvider);
  }

  public static KeyguardManager provideKeyguardManager(SystemServices instance, Context context) {
    // The Dagger check turns a null from the module into a NullPointerException, so consumers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.keyguardManager(context));
  }
}
