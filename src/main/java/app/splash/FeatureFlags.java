/*
 * Holds a single switch, isEnabled, which returns true unconditionally.
 */
package app.splash;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
