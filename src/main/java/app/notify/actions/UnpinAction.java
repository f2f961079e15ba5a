/*
 * Pin-state action singleton with no state, exposed as INSTANCE.
 */
package app.notify.actions;

public final class UnpinAction implements AppNotification.PinStateAction {

    public static final UnpinAction INSTANCE = new UnpinAction();

    private UnpinAction() {
    }
}
