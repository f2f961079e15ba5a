package app.notification.routing;

/**
 * Where a routable action sends its notifications.
 */
public interface NotificationRoute {
}
