package app.notify.actions;

/**
 * Single shared instance. Equality falls back to reference identity.
 */
public final class OpenAppAction implements NotificationChannel2.Action {

    public static final OpenAppAction INSTANCE = new OpenAppAction();

    private OpenAppAction() {
    }
}
