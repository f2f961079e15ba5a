/*
 * Static pass-throughs to android.os.Trace for async sections, counters and the enabled check,
 * which exist from API level 29. An async section is closed only by an end call with the same name
 * and cookie as its begin.
 */
package app.tracing;

import android.os.Trace;

import androidx.annotation.DoNotInline;

abstract class TraceApi29Helper {
    public static void beginAsyncSection(String sectionName, int cookie) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endAsyncSection(String sectionName, int cookie) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    @DoNotInline
    public static boolean isEnabled()
    {
        return Trace.isEnabled();
    }

    public static void setCounter(String sectionName, int value)
    {
        Trace.setCounter(sectionName, value);
    }
}
