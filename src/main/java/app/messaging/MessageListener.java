package app.messaging;

import app.remotemessage.NotificationMessage;

/**
 * Receives each parsed push that goes the notification-centre way.
 */
public interface MessageListener {
    void onMessage(NotificationMessage message);
}
