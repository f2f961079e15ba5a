/*
 * Supplies a Boolean through Dagger's Factory interface: get boxes the result of isFeatureEnabled,
 * which asks FeatureToggles, and create returns one shared instance.
 */
package di.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeatureEnabledProvider implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.valueOf(isFeatureEnabled());
    }

    public static FeatureEnabledProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isFeatureEnabled() {
        return FeatureToggles.isEnabled();
    }

    /**
     * The holder class is initialized on first use of create, so the singleton is built lazily,
     * and class initialization guarantees it is built once.
     */
    private abstract static class InstanceHolder {
        static final FeatureEnabledProvider INSTANCE = new FeatureEnabledProvider();
    }
}
