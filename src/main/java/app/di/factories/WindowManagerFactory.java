/*
 * Supplies a WindowManager built from the application Context. Unlike the other file-based
 * factories, this one keeps its SystemServices module and passes it to provideWindowManager
 * together with a Context fetched from the provider on every get call.
 */
package app.di.factories;

import android.content.Context;
import android.view.WindowManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WindowManagerFactory implements Factory<WindowManager> {
  /**
   * Must be non-null: provideWindowManager calls windowManager on it directly.
   */
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private WindowManagerFactory(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WindowManager get() {
    return provideWindowManager(module, contextProvider.get());
  }

  public static WindowManagerFactory create(SystemServices module,
      Provider<Context> contextProvider) {
    return new WindowManagerFactory(module, contextProvider);
  }

  public static WindowManager provideWindowManager(SystemServices instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when windowManager returns null, so a
    // get call never hands out a null WindowManager.
    return Preconditions.checkNotNullFromProvides(instance.windowManager(context));
  }
}
