/*
 * Routable action singleton that adds no state or behaviour of its own to the interface.
 */
package app.notify.actions;

import app.notification.routing.NotificationRoute;

public final class DefaultChannelAction implements AppNotification.RoutableAction {

    public static final DefaultChannelAction INSTANCE = new DefaultChannelAction();

    private DefaultChannelAction() {
    }

    /**
     * Overriding only to call the interface default returns exactly what that default route gives.
     */
    @Override
    public NotificationRoute getRoute() {
        return AppNotification.RoutableAction.super.getRoute();
    }
}
