/*
 * Dagger factory that binds a qualified Boolean debug flag by asking a DeviceInfo held since
 * construction. get() recomputes the value on each call and caches nothing.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.quanorix.next.hilt.qualifier.BuildConfigDebug")
@DaggerGenerated
public final class BuildConfigDebugProvider implements Factory<Boolean> {
  private final DeviceInfo deviceInfo;

  private BuildConfigDebugProvider(DeviceInfo deviceInfo) {
    this.deviceInfo = deviceInfo;
  }

  @Override
  public Boolean get() {
    return provideBuildConfigDebug(deviceInfo);
  }

  public static BuildConfigDebugProvider create(DeviceInfo deviceInfo) {
    return new BuildConfigDebugProvider(deviceInfo);
  }

  public static boolean provideBuildConfigDebug(DeviceInfo instance) {
    // get() boxes this primitive result to Boolean, so a null never reaches the graph.
    return instance.isDebugBuild();
  }
}
