/*
 * Dagger factory that binds the qualified OS version code as an Integer, taken from DeviceInfo's
 * SDK level on every get().
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.quanorix.core.annotation.api.qualifier.OsVersionCode")
@DaggerGenerated
public final class OsVersionCodeProvider implements Factory<Integer> {
  private final DeviceInfo deviceInfo;

  private OsVersionCodeProvider(DeviceInfo deviceInfo) {
    this.deviceInfo = deviceInfo;
  }

  @Override
  public Integer get() {
    return provideOsVersionCode(deviceInfo);
  }

  public static OsVersionCodeProvider create(DeviceInfo deviceInfo) {
    return new OsVersionCodeProvider(deviceInfo);
  }

  public static int provideOsVersionCode(DeviceInfo instance) {
    // On a device at API level 34 this returns 34, which get() boxes to Integer. A primitive needs
    // no null check.
    return instance.getSdkVersion();
  }
}
