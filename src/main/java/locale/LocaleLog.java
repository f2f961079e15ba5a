package locale;

/**
 * Log tag of the locale classes.
 */
final class LocaleLog {
    private LocaleLog() {
    }

    static String tag() {
        return "Locale";
    }
}
