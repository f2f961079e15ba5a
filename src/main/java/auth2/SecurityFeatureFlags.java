package auth2;

/**
 * Constant switch read by ViewModelEnabledProvider; isEnabled() always returns true.
 */
public abstract class SecurityFeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
