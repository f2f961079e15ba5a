/*
 * A Dagger factory under Hilt's view-model key-set qualifier that yields a Boolean. getInstance
 * returns one shared instance, and get and isGammaEnabled both return GammaFlag.isEnabled, which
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
public final class GammaKeySetProvider implements Factory<Boolean> {

  @Override
  public Boolean get() {
    return isGammaEnabled();
  }

  public static GammaKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isGammaEnabled() {
    return GammaFlag.isEnabled();
  }

  /**
   * Created once, on the first getInstance call, through class initialization.
   */
  private abstract static class InstanceHolder {
    static final GammaKeySetProvider INSTANCE = new GammaKeySetProvider();
  }
}
