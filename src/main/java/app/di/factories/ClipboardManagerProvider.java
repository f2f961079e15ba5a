/*
 * Supplies ClipboardManager. get() fetches the application Context on each call and gives it to
 * the static provideClipboardManager, which calls SystemServices.clipboardManager and checks the
 * result.
 */
package app.di.factories;

import android.content.ClipboardManager;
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
public final class ClipboardManagerProvider implements Factory<ClipboardManager> {
  private final SystemServices module;

  /**
   * Source of the ApplicationContext-qualified Context, consulted inside get() rather than in the
   * constructor.
   */
  private final Provider<Context> contextProvider;

  private ClipboardManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module, contextProvider.get());
  }

  public static ClipboardManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    // Factories are built only here; the constructor is private.
    return new ClipboardManagerProvider(module, contextProvider);
  }

  public static ClipboardManager provideClipboardManager(SystemServices instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.clipboardManager(context));
  }
}
