package app.work3;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;

public abstract class PackageManagerUtils {
    private static final String TAG;

    public static void setComponentEnabled(Context context, Class cls, boolean z) {
        try {
            // The manifest default counts as disabled here, so enabling a default-state component
            // always writes a new state.
            if (z == isComponentEnabled(getComponentEnabledState(context, cls.getName()), false)) {
                Logger.get().debug(PackageManagerUtils.TAG, "Skipping component enablement for " + cls.getName());
                return;
            }
            // 1 and 2 are the enabled and disabled states; the flag 1 is DONT_KILL_APP, so the app
            // keeps running.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), z ? 1 : 2, 1);
            Logger logger2Companion = Logger.get();
            String TAG2 = TAG;
            String name = cls.getName();
            String str = z ? "enabled" : "disabled";
            logger2Companion.debug(TAG2, name + " " + str);
        } catch (Exception e) {
            // Failures are only logged, never rethrown to the caller.
            Logger.get().debug(TAG, cls.getName() + "could not be " + (z ? "enabled" : "disabled"), e);
        }
    }

    private static int getComponentEnabledState(Context context, String str) {
        return context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, str));
    }

    // State 0 is the manifest default, 1 is explicitly enabled
    private static boolean isComponentEnabled(int i, boolean z) {
        if (i == 0) {
            return z;
        }
        return i == 1;
    }

    static {
        String tagFor = Logger.tagWithPrefix("PackageManagerHelper");
        TAG = tagFor;
    }
}
