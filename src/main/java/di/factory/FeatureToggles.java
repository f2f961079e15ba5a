/*
 * Reports the toggle as on: isEnabled returns the constant true.
 */
package di.factory;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
