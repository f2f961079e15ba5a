package app.notify.actions;

/**
 * Stateless PinStateAction singleton, compared by identity.
 */
public final class MuteAction implements NotificationChannel2.PinStateAction {

    public static final MuteAction INSTANCE = new MuteAction();

    private MuteAction() {
    }
}
