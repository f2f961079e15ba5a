package flags;

/**
 * The configured state of one feature flag.
 */
public class FeatureFlagConfig {
    private final boolean enabled;

    public FeatureFlagConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
