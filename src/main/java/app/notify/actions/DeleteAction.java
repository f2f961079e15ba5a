/*
 * Thread action singleton without state, exposed as one shared INSTANCE.
 */
package app.notify.actions;

public final class DeleteAction implements AppNotification.ThreadAction {

    public static final DeleteAction INSTANCE = new DeleteAction();

    private DeleteAction() {
    }
}
