package app.notify.actions;

/**
 * The click content of a notification that names none: a tap opens the app.
 */
public final class DefaultSeverityContent implements AppNotification.ClickContent {

    public static final DefaultSeverityContent INSTANCE = new DefaultSeverityContent();

    private DefaultSeverityContent() {
    }
}
