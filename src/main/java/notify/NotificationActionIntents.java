package notify;

import android.app.PendingIntent;

import navigation.Destination.NavigationTarget;

/**
 * The pending intents behind notification taps and actions.
 */
public interface NotificationActionIntents {
    PendingIntent getActivityIntent(String id, NavigationTarget navigateTo, String action);

    PendingIntent getBroadcastIntent(String id, String action);
}
