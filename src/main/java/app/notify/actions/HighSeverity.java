package app.notify.actions;

/**
 * Severity singleton, compared by identity.
 */
public final class HighSeverity implements AppNotification.Severity {

    public static final HighSeverity INSTANCE = new HighSeverity();

    private HighSeverity() {
    }
}
