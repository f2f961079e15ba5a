package app.notify.actions;

/**
 * Severity singleton, compared by identity.
 */
public final class LowSeverity implements AppNotification.Severity {

    public static final LowSeverity INSTANCE = new LowSeverity();

    private LowSeverity() {
    }
}
