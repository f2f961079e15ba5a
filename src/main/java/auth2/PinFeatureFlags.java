/*
 * Constant feature switch read by AuthViewModelEnabledProvider; it always returns true.
 */
package auth2;

public abstract class PinFeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
