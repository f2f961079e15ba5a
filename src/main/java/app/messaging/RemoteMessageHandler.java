package app.messaging;

import app.notify.actions.NotificationChannel2;
import app.remotemessage.NotificationMessage;

/**
 * Turns a parsed push into a notification of the notification centre.
 */
public interface RemoteMessageHandler {
    NotificationChannel2 createNotification(NotificationMessage message);
}
