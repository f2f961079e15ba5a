/*
 * A Dagger factory under Hilt's view-model key-set qualifier that yields a Boolean. getInstance
 * returns one shared instance, and both get and isIotaEnabled return whatever IotaFlag.isEnabled
 * reports.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IotaKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isIotaEnabled();
  }

  public static IotaKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Created once, on the first getInstance call, through class initialization.
   */
  private abstract static class InstanceHolder {
    static final IotaKeySetProvider INSTANCE = new IotaKeySetProvider();
  }

  public static boolean isIotaEnabled() {   return IotaFlag.isEnabled();}
}
