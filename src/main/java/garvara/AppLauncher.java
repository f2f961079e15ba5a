/*
 * Starts other apps from the application context and reports success as a boolean instead of
 * throwing.
 */
package garvara;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import dagger.hilt.android.qualifiers.ApplicationContext;

public class AppLauncher {

    private final Context context;

    public AppLauncher(@ApplicationContext Context context) {
        this.context = context;
    }

    /**
     * Returns false when the package manager has no launch intent for the package, for example
     * when it is not installed.
     */
    public boolean launchPackage(String packageName) {
        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }

        // Starting an activity from a non-Activity context needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startIntent(intent);
    }

    public boolean startIntent(Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
