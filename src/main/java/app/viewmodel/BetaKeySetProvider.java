/*
 * A Dagger factory under Hilt's view-model key-set qualifier that yields a Boolean. getInstance
 * returns one shared instance, and get and isBetaEnabled both return BetaFlag.isEnabled, so the
 * value is true.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BetaKeySetProvider implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return isBetaEnabled();
    }

    public static BetaKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Class initialization runs once, on the first getInstance call, so all callers receive the
     * same INSTANCE.
     */
    private abstract static class InstanceHolder {
        static final BetaKeySetProvider INSTANCE = new BetaKeySetProvider();
    }

    public static boolean isBetaEnabled() {
        return BetaFlag.isEnabled();
    }
}
