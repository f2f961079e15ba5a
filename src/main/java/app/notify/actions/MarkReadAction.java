package app.notify.actions;

/**
 * ThreadAction singleton. PerformedAction compares actions with equals, which here means identity.
 */
public final class MarkReadAction implements NotificationChannel2.ThreadAction {

    public static final MarkReadAction INSTANCE = new MarkReadAction();

    private MarkReadAction() {
    }
}
