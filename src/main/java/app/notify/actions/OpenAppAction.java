/*
 * Plain action singleton with no state, exposed as INSTANCE.
 */
package app.notify.actions;

public final class OpenAppAction implements AppNotification.Action {

    public static final OpenAppAction INSTANCE = new OpenAppAction();

    private OpenAppAction() {
    }
}
