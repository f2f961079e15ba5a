/*
 * Supplies the Boolean bound under Hilt's view model key-set qualifier, taking its value from
 * FeatureFlags.isEnabled, which returns true.
 */
package app.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements Factory<Boolean> {

    public static ViewModelKeySetProvider create() {
        // Returns the single instance held by InstanceHolder; the factory has no state, so one
        // instance serves every caller.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideEnabled() {
        return FeatureFlags.isEnabled();
    }

    @Override
    public Boolean get() {
        return provideEnabled();
    }

    private abstract static class InstanceHolder {
        static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
    }
}
