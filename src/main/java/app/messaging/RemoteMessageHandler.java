package app.messaging;

import app.notify.actions.AppNotification;
import app.remotemessage.NotificationMessage;

/**
 * Turns a parsed push into a notification of the notification centre.
 */
public interface RemoteMessageHandler {
    AppNotification createNotification(NotificationMessage message);
}
