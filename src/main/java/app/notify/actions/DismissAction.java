package app.notify.actions;

/**
 * Single shared instance. Equality falls back to reference identity.
 */
public final class DismissAction implements NotificationChannel2.Action {

    public static final DismissAction INSTANCE = new DismissAction();

    private DismissAction() {
    }
}
