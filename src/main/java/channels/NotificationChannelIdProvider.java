package channels;

import app.notify.actions.AppNotification;

/**
 * The system channel a notification is posted on.
 */
public interface NotificationChannelIdProvider {
    String idFor(AppNotification notification);
}
