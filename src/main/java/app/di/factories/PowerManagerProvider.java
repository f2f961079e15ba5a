/*
 * Dagger factory supplying PowerManager. get() reads the application Context from its provider and
 * asks the SystemServices module captured by create() for the manager. Nothing is cached, so every
 * request calls the module again.
 */
package app.di.factories;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PowerManagerProvider implements Factory<PowerManager> {
  private final SystemServices module;

  /**
   * Read only inside get(), so it must be ready by the time the factory is first asked.
   */
  private final Provider<Context> contextProvider;

  private PowerManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    return providePowerManager(module, contextProvider.get());
  }

  public static PowerManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new PowerManagerProvider(module, contextProvider);
  }

  public static PowerManager providePowerManager(SystemServices instance, Context context) {
    // Rejects a null PowerManager with NullPointerException via Dagger's check.
    return Preconditions.checkNotNullFromProvides(instance.powerManager(context));
  }
}
