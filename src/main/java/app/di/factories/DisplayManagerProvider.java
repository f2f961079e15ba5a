/*
 * Produces DisplayManager. get() asks contextProvider for the application Context on every call
 * and passes it to the static provideDisplayManager, which calls SystemServices.displayManager.
 */
package app.di.factories;

import android.content.Context;
import android.hardware.display.DisplayManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DisplayManagerProvider implements Factory<DisplayManager> {
  /**
   * Holds the module; get() forwards to its displayManager method.
   */
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private DisplayManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayManager get() {
    // No caching: the lookup runs in full on each call.
    return provideDisplayManager(module, contextProvider.get());
  }

  public static DisplayManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new DisplayManagerProvider(module, contextProvider);
  }

  public static DisplayManager provideDisplayManager(SystemServices instance, Context context) {
    // A null from the module surfaces as NullPointerException here rather than later at a call
    // site.
    return Preconditions.checkNotNullFromProvides(instance.displayManager(context));
  }
}
