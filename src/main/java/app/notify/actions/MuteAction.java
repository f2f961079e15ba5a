/*
 * Pin-state action singleton without state, reached through INSTANCE.
 */
package app.notify.actions;

public final class MuteAction implements AppNotification.PinStateAction {

    public static final MuteAction INSTANCE = new MuteAction();

    private MuteAction() {
    }
}
