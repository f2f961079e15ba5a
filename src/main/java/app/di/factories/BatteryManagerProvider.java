/*
 * Makes BatteryManager injectable. Each get() obtains the application Context and runs the static
 * provideBatteryManager, which defers to SystemServices.batteryManager; the factory stores only
 * the module and the context provider and caches no result.
 */
package app.di.factories;

import android.content.Context;
import android.os.BatteryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BatteryManagerProvider implements Factory<BatteryManager> {
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private BatteryManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryManager get() {
    // The context is looked up on this call, not held.
    return provideBatteryManager(module, contextProvider.get());
  }

  public static BatteryManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    // Sole construction path, since the constructor is private.
    return new BatteryManagerProvider(module, contextProvider);
  }

  public static BatteryManager provideBatteryManager(SystemServices instance, Context context) {
    // NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.batteryManager(context));
  }
}
