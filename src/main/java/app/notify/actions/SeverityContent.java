package app.notify.actions;

/**
 * The severity a notification is coloured by.
 */
public final class SeverityContent implements NotificationChannel2.Content {
    private final NotificationChannel2.Severity severityLevel;

    public SeverityContent(NotificationChannel2.Severity severityLevel) {
        this.severityLevel = severityLevel;
    }

    public NotificationChannel2.Severity getSeverityLevel() {
        return severityLevel;
    }
}
