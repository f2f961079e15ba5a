/*
 * Thread action singleton with no fields, shared through INSTANCE.
 */
package app.notify.actions;

public final class MarkReadAction implements AppNotification.ThreadAction {

    public static final MarkReadAction INSTANCE = new MarkReadAction();

    private MarkReadAction() {
    }
}
