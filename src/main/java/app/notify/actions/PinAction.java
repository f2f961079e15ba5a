package app.notify.actions;

/**
 * PinStateAction singleton. Equality is by reference identity.
 */
public final class PinAction implements AppNotification.PinStateAction {

    public static final PinAction INSTANCE = new PinAction();

    private PinAction() {
    }
}
