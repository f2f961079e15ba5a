/*
 * Exposes a configured feature flag through the FeatureFlag interface. Every call is forwarded to
 * a ConfiguredFeatureFlag built from the same configuration. ifEnabled and ifDisabled return
 * whatever the delegate returns, so chained calls continue on that result rather than on this
 * adapter.
 */
package featureflag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import flags.ConfiguredFeatureFlag;
import flags.FeatureFlagConfig;

public final class FeatureFlagAdapter implements FeatureFlag {

    private final FeatureFlagConfig featureFlagConfig;

    /**
     * All flag behaviour comes from this delegate; the adapter adds only null checks on its
     * inputs.
     */
    private final ConfiguredFeatureFlag delegate;

    public FeatureFlagAdapter(FeatureFlagConfig featureFlagConfig) {
        Intrinsics.checkNotNullParameter(featureFlagConfig, "featureFlagConfig");
        this.delegate = new ConfiguredFeatureFlag(featureFlagConfig);
        this.featureFlagConfig = featureFlagConfig;
    }

    @Override
    public FeatureFlag ifEnabled(Function0<Unit> executionBlock) {
        Intrinsics.checkNotNullParameter(executionBlock, "executionBlock");
        return this.delegate.ifEnabled(executionBlock);
    }

    @Override
    public FeatureFlag ifDisabled(Function0<Unit> executionBlock) {
        Intrinsics.checkNotNullParameter(executionBlock, "executionBlock");
        return this.delegate.ifDisabled(executionBlock);
    }

    @Override
    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }
}
