package app.notification.routing;

/**
 * The id a notification is posted and cancelled under in the system notification manager, derived
 * from a notification or action id.
 */
public final class SystemNotificationId implements NotificationRoute {
    private final String id;

    public SystemNotificationId(String id) {
        this.id = id;
    }

    public int getValue() {
        return id.hashCode();
    }
}
