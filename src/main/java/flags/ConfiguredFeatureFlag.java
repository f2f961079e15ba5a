/*
 * Implements the feature switch over a configuration and runs a given block only when the
 * configured state matches.
 */
package flags;

import featureflag.FeatureFlag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A feature flag that follows its configuration.
 */
public class ConfiguredFeatureFlag implements FeatureFlag {
    private final FeatureFlagConfig config;

    public ConfiguredFeatureFlag(FeatureFlagConfig config) {
        this.config = config;
    }

    @Override
    public boolean isEnabled() {
        return config.isEnabled();
    }

    @Override
    public FeatureFlag ifEnabled(Function0<Unit> executionBlock) {
        if (isEnabled()) {
            executionBlock.invoke();
        }
        // Returns this so a caller can chain ifEnabled(a).ifDisabled(b) and run whichever block
        // matches.
        return this;
    }

    @Override
    public FeatureFlag ifDisabled(Function0<Unit> executionBlock) {
        if (!isEnabled()) {
            executionBlock.invoke();
        }
        return this;
    }
}
