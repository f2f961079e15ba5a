package notifier;

import app.notification.routing.SystemNotificationId;
import app.notify.actions.AppNotification;

/**
 * Posts and cancels notifications in the system notification manager.
 */
public interface SystemNotificationSender {
    void cancelNotification(AppNotification notification, SystemNotificationId systemNotificationId);

    void showNotification(AppNotification notification, SystemNotificationId systemNotificationId);
}
