/*
 * Dagger factory that supplies UiModeManager using SystemServices.uiModeManager with the
 * application Context. Only create() builds instances. get() fetches the Context and repeats the
 * module call every time, storing nothing.
 */
package app.di.factories;

import android.app.UiModeManager;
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
public final class UiModeManagerProvider implements Factory<UiModeManager> {
  private final SystemServices module;

  /**
   * Queried once per get(), so each request uses whatever Context the provider yields at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  private UiModeManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UiModeManager get() {
    return provideUiModeManager(module, contextProvider.get());
  }

  public static UiModeManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new UiModeManagerProvider(module, contextProvider);
  }

  public static UiModeManager provideUiModeManager(SystemServices instance, Context context) {
    // A null UiModeManager throws NullPointerException here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.uiModeManager(context));
  }
}
