package app.notify.center;

import app.notify.actions.NotificationChannel2;

import kotlinx.coroutines.flow.Flow;

/**
 * A consumer of notification updates that returns the notifications it keeps.
 */
public interface NotificationCenter {
    Flow<NotificationChannel2> observeNotificationUpdates(Flow<NotificationChannel2> notificationUpdates);
}
