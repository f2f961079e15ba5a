/*
 * Stateless plain action singleton, shared through its public INSTANCE field.
 */
package app.notify.actions;

public final class CancelAction implements AppNotification.Action {

    public static final CancelAction INSTANCE = new CancelAction();

    private CancelAction() {
    }
}
