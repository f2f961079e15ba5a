/*
 * Dagger factory that binds the qualified manufacturer string read from the DeviceInfo supplied at
 * creation. The value is recomputed on every get().
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.quanorix.core.annotation.api.qualifier.DeviceManufacturer")
@DaggerGenerated
public final class DeviceManufacturerProvider implements Factory<String> {
  private final DeviceInfo deviceInfo;

  private DeviceManufacturerProvider(DeviceInfo deviceInfo) {
    this.deviceInfo = deviceInfo;
  }

  @Override
  public String get() {
    return provideDeviceManufacturer(deviceInfo);
  }

  public static DeviceManufacturerProvider create(DeviceInfo deviceInfo) {
    return new DeviceManufacturerProvider(deviceInfo);
  }

  public static String provideDeviceManufacturer(DeviceInfo instance) {
    // checkNotNullFromProvides returns a present value unchanged. If the manufacturer is null it
    // throws NullPointerException, so injection fails here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.getManufacturer());
  }
}
