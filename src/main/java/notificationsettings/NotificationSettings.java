package notificationsettings;

/**
 * Whether pushes go through the notification centre (true) or straight to the legacy notifier.
 */
public interface NotificationSettings {
    boolean isEnabled();
}
