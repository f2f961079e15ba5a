/*
 * A Dagger factory under Hilt's view-model key-set qualifier that yields a Boolean. getInstance
 * returns one shared instance, and get and isDeltaEnabled both return DeltaFlag.isEnabled, which
 * is true.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeltaKeySetProvider implements Factory<Boolean> {

  @Override
  public Boolean get() {
    return isDeltaEnabled();
  }

  public static DeltaKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isDeltaEnabled() {
    return DeltaFlag.isEnabled();
  }

  /**
   * Created once, on the first getInstance call, through class initialization.
   */
  private abstract static class InstanceHolder {
    static final DeltaKeySetProvider INSTANCE = new DeltaKeySetProvider();
  }
}
