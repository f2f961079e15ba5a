/*
 * Expansion action singleton with no state; use INSTANCE, since the constructor is private.
 */
package app.notify.actions;

public final class CollapseAction implements AppNotification.ExpansionAction {

    public static final CollapseAction INSTANCE = new CollapseAction();

    private CollapseAction() {
    }
}
