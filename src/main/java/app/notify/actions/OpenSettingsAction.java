/*
 * Stateless plain action; callers use INSTANCE because the constructor is private.
 */
package app.notify.actions;

public final class OpenSettingsAction implements AppNotification.Action {

    public static final OpenSettingsAction INSTANCE = new OpenSettingsAction();

    private OpenSettingsAction() {
    }
}
