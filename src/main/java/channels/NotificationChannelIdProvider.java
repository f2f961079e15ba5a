package channels;

import app.notify.actions.NotificationChannel2;

/**
 * The system channel a notification is posted on.
 */
public interface NotificationChannelIdProvider {
    String idFor(NotificationChannel2 notification);
}
