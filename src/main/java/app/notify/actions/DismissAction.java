/*
 * Plain action singleton without state, shared through the public INSTANCE field.
 */
package app.notify.actions;

public final class DismissAction implements AppNotification.Action {

    public static final DismissAction INSTANCE = new DismissAction();

    private DismissAction() {
    }
}
