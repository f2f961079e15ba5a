/*
 * Supplies InputMethodManager. Each get() resolves the application Context and feeds it, with the
 * stored module, to the static provideInputMethodManager, which calls
 * SystemServices.inputMethodManager.
 */
package app.di.factories;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InputMethodManagerProvider implements Factory<InputMethodManager> {
  private final SystemServices module;

  /**
   * Source of the ApplicationContext-qualified Context, read lazily inside get().
   */
  private final Provider<Context> contextProvider;

  private InputMethodManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(module, contextProvider.get());
  }

  public static InputMethodManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    // Construction goes through here only, since the constructor is private.
    return new InputMethodManagerProvider(module, contextProvider);
  }

  public static InputMethodManager provideInputMethodManager(SystemServices instance,
      Context context) {
    // A null result throws NullPointerException, so the binding never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.inputMethodManager(context));
  }
}
