/*
 * Stateless thread action; the private constructor leaves INSTANCE as the shared object.
 */
package app.notify.actions;

public final class MarkUnreadAction implements AppNotification.ThreadAction {

    public static final MarkUnreadAction INSTANCE = new MarkUnreadAction();

    private MarkUnreadAction() {
    }
}
