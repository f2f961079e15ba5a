/*
 * Stateless expansion action singleton; callers share INSTANCE because construction is private.
 */
package app.notify.actions;

public final class ExpandAction implements AppNotification.ExpansionAction {

    public static final ExpandAction INSTANCE = new ExpandAction();

    private ExpandAction() {
    }
}
