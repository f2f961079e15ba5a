/*
 * Dagger factory binding the qualified device model string, taken from the DeviceInfo given to
 * create() each time get() runs.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.quanorix.core.annotation.api.qualifier.DeviceModel")
@DaggerGenerated
public final class DeviceModelProvider implements Factory<String> {
  private final DeviceInfo deviceInfo;

  private DeviceModelProvider(DeviceInfo deviceInfo) {
    this.deviceInfo = deviceInfo;
  }

  @Override
  public String get() {
    return provideDeviceModel(deviceInfo);
  }

  public static DeviceModelProvider create(DeviceInfo deviceInfo) {
    return new DeviceModelProvider(deviceInfo);
  }

  public static String provideDeviceModel(DeviceInfo instance) {
    // A null model from DeviceInfo makes this throw NullPointerException instead of injecting
    // null. A non-null string passes through as is.
    return Preconditions.checkNotNullFromProvides(instance.getModel());
  }
}
