/*
 * Tells whether the current process is the one WorkManager should treat as default. That is the
 * configured default process name when one is set, otherwise the application's own process name
 * from ApplicationInfo.
 */
package app.work3;

import android.content.Context;

import androidx.work.Configuration;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.Logger;

public abstract class WorkProcessUtils {
    private static final String TAG;

    public static final boolean isDefaultProcess(Context context, Configuration configuration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        String processName = getProcessName(context);
        String defaultProcessName = configuration.getDefaultProcessName();
        // A null or empty configured name falls back to ApplicationInfo.processName. In that case
        // any process whose name differs from the application's process name returns false.
        if (defaultProcessName != null && !(defaultProcessName.length() == 0)) {
            // Compares the current process name with the configured default process name.
            return Intrinsics.areEqual(processName, configuration.getDefaultProcessName());
        }
        return Intrinsics.areEqual(processName, context.getApplicationInfo().processName);
    }

    private static final String getProcessName(Context context) {
        // Application.getProcessName is a static platform call available from API 28.
        return android.app.Application.getProcessName();
    }

    static {
        String tagFor = Logger.tagWithPrefix("ProcessUtils");
        Intrinsics.checkNotNullExpressionValue(tagFor, "tagWithPrefix(\"ProcessUtils\")");
        TAG = tagFor;
    }
}
