/*
 * Plain action singleton without state, shared via INSTANCE.
 */
package app.notify.actions;

public final class ReplyAction implements AppNotification.Action {

    public static final ReplyAction INSTANCE = new ReplyAction();

    private ReplyAction() {
    }
}
