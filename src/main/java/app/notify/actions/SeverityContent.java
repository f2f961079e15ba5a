/*
 * Immutable content that wraps one Severity and returns it unchanged; the constructor checks
 * nothing, so it may be null.
 */
package app.notify.actions;

/**
 * The severity a notification is coloured by.
 */
public final class SeverityContent implements AppNotification.Content {
    private final AppNotification.Severity severityLevel;

    public SeverityContent(AppNotification.Severity severityLevel) {
        this.severityLevel = severityLevel;
    }

    public AppNotification.Severity getSeverityLevel() {
        return severityLevel;
    }
}
