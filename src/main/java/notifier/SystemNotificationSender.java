package notifier;

import app.notification.routing.SystemNotificationId;
import app.notify.actions.NotificationChannel2;

/**
 * Posts and cancels notifications in the system notification manager.
 */
public interface SystemNotificationSender {
    void cancelNotification(NotificationChannel2 notification, SystemNotificationId systemNotificationId);

    void showNotification(NotificationChannel2 notification, SystemNotificationId systemNotificationId);
}
