/*
 * Enables or disables one component of the app through PackageManager, and skips the change when
 * the component is already in the wanted state. The current state is read by
 * getComponentEnabledState and reduced to a boolean by isComponentEnabled before the comparison.
 * Every outcome, including a failure, is only logged at debug level.
 */
package app.work3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.Logger;

public abstract class PackageManagerUtils {
    private static final String TAG;

    public static void setComponentEnabled(Context context, Class cls, boolean enabled) {
        try {
            // The default state counts as disabled here. Enabling a component still at its default
            // therefore always issues the change, while disabling it is skipped.
            if (enabled == isComponentEnabled(getComponentEnabledState(context, cls.getName()), false)) {
                Logger.get().debug(PackageManagerUtils.TAG, "Skipping component enablement for " + cls.getName());
                return;
            }
            // DONT_KILL_APP keeps the app running.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            Logger.get().debug(TAG, cls.getName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger.get().debug(TAG, cls.getName() + "could not be " + (enabled ? "enabled" : "disabled"), e);
        }
    }

    private static int getComponentEnabledState(Context context, String className) {
        return context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, className));
    }

    private static boolean isComponentEnabled(int state, boolean defaultEnabled) {
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return defaultEnabled;
        }
        // Every state other than DEFAULT or ENABLED, including both disabled variants, counts as
        // not enabled.
        return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    static {
        TAG = Logger.tagWithPrefix("PackageManagerHelper");
    }
}
