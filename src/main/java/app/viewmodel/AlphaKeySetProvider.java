/*
 * A Dagger factory under Hilt's view-model key-set qualifier that yields a Boolean. getInstance
 * returns one shared instance, and get and isAlphaEnabled both return AlphaFlag.isEnabled, so the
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
public final class AlphaKeySetProvider implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return isAlphaEnabled();
    }

    public static AlphaKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Class initialization runs once, on the first getInstance call, so all callers receive the
     * same INSTANCE.
     */
    private abstract static class InstanceHolder {
        static final AlphaKeySetProvider INSTANCE = new AlphaKeySetProvider();
    }

    public static boolean isAlphaEnabled() {
        return AlphaFlag.isEnabled();
    }
}
