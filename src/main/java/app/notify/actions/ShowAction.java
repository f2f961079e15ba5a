/*
 * Visibility action singleton with no state, used through INSTANCE.
 */
package app.notify.actions;

public final class ShowAction implements AppNotification.VisibilityAction {

    public static final ShowAction INSTANCE = new ShowAction();

    private ShowAction() {
    }
}
