/*
 * Stateless thread action, shared through the single INSTANCE field.
 */
package app.notify.actions;

public final class SnoozeAction implements AppNotification.ThreadAction {

    public static final SnoozeAction INSTANCE = new SnoozeAction();

    private SnoozeAction() {
    }
}
