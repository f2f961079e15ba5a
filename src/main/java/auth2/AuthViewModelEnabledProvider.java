/*
 * Supplies Dagger a Boolean from PinFeatureFlags under the Hilt ViewModel key-set qualifier, and
 * create() always returns one shared instance.
 */
package auth2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AuthViewModelEnabledProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Goes through the static method each time, so every get() reads the flag again rather than
    // caching it.
    return provideEnabled();
  }

  public static AuthViewModelEnabledProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return PinFeatureFlags.isEnabled();
  }

  /**
   * The JVM creates INSTANCE once, the first time create() touches this holder class.
   */
  private abstract static class InstanceHolder {
    static final AuthViewModelEnabledProvider INSTANCE = new AuthViewModelEnabledProvider();
  }
}
