/*
 * Static logging front end over android.util.Log. Every tag gets the prefix "TRuntime.", and a
 * message is written only when Log.isLoggable allows that level for the prefixed tag. The format
 * is applied after this check, so disabled levels never pay for String.format.
 */
package app.log;

import android.util.Log;

public abstract class TRuntimeLog {

    private static String prefixTag(final String tag) {
        // For example, tag "Net" becomes "TRuntime.Net", and that full name is the one checked
        // against the log level.
        return "TRuntime." + tag;
    }

    public static void debug(final String tag, final String format, final Object msg) {
        final String prefixTag = prefixTag(tag);
        if (Log.isLoggable(prefixTag, Log.DEBUG)) {
            // The single argument fills the format. For example, format "took %d ms" with 12 logs
            // "took 12 ms".
            Log.d(prefixTag, String.format(format, msg));
        }
    }

    public static void debugVarargs(final String tag, final String format, final Object... msg) {
        final String prefixTag = prefixTag(tag);
        if (Log.isLoggable(prefixTag, Log.DEBUG)) {
            // Varargs form, for formats with several placeholders.
            Log.d(prefixTag, String.format(format, msg));
        }
    }

    public static void info(final String tag, final String format, final Object msg) {
        final String prefixTag = prefixTag(tag);
        if (Log.isLoggable(prefixTag, Log.INFO)) {
            Log.i(prefixTag, String.format(format, msg));
        }
    }

    public static void warn(final String tag, final String format, final Object msg) {
        final String prefixTag = prefixTag(tag);
        if (Log.isLoggable(prefixTag, Log.WARN)) {
            Log.w(prefixTag, String.format(format, msg));
        }
    }

    public static void error(final String tag, final String msg, final Throwable t) {
        final String prefixTag = prefixTag(tag);
        if (Log.isLoggable(prefixTag, Log.ERROR)) {
            // The message is written as given, without formatting, and the throwable's stack trace
            // is logged with it.
            Log.e(prefixTag, msg, t);
        }
    }
}
