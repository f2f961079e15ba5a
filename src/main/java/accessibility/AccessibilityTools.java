/*
 * Reports whether an accessibility request comes from an accessibility tool, asking the
 * AccessibilityManager only on API level 34 (UPSIDE_DOWN_CAKE) and later.
 */
package accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityTools {
    public static boolean isFromAccessibilityTool(AccessibilityManager manager) {
        // Below that level nothing is asked and true is returned, so every caller counts as a
        // tool.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? AccessibilityToolChecker.isRequestFromAccessibilityTool(manager) : true;
    }

    /**
     * Holds the call that exists only from API 34, reached only after the version check.
     */
    static abstract class AccessibilityToolChecker {
        static boolean isRequestFromAccessibilityTool(AccessibilityManager manager) {
            return manager.isRequestFromAccessibilityTool();
        }
    }
}
