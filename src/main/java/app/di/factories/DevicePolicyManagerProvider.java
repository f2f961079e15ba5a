/*
 * Supplies DevicePolicyManager for injection. Each get() resolves the application Context from
 * contextProvider and delegates through the static provideDevicePolicyManager to
 * SystemServices.devicePolicyManager; results are not cached.
 */
package app.di.factories;

import android.app.admin.DevicePolicyManager;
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
public final class DevicePolicyManagerProvider implements Factory<DevicePolicyManager> {
  /**
   * Module whose devicePolicyManager method does the getSystemService call.
   */
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private DevicePolicyManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicePolicyManager get() {
    return provideDevicePolicyManager(module, contextProvider.get());
  }

  public static DevicePolicyManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    // The only way to build this factory, since the constructor is private.
    return new DevicePolicyManagerProvider(module, contextProvider);
  }

  public static DevicePolicyManager provideDevicePolicyManager(SystemServices instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException on null, after the module's own
    // requireNonNull has already done the same.
    return Preconditions.checkNotNullFromProvides(instance.devicePolicyManager(context));
  }
}
