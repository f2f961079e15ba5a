package app.notify.center;

import app.notify.actions.AppNotification;

import kotlinx.coroutines.flow.Flow;

/**
 * A consumer of notification updates that returns the notifications it keeps.
 */
public interface NotificationCenter {
    Flow<AppNotification> observeNotificationUpdates(Flow<AppNotification> notificationUpdates);
}
