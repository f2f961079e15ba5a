package intents

import android.app.PendingIntent
import app.notify.actions.AppNotification
import notify.NotificationActionIntents

/**
 * The intents of a notification: a tap navigates to its click content, a dismissal is a
 * non-navigating action.
 */
class NotificationIntentFactory(
    private val actionIntents: NotificationActionIntents,
) {
    fun notificationClickIntent(
        notificationId: String,
        click: AppNotification.ClickContent,
        tag: String,
    ): PendingIntent = actionIntents.getActivityIntent(notificationId, click, tag)

    fun notificationDismissIntent(
        notificationId: String,
        tag: String,
    ): PendingIntent = actionIntents.getBroadcastIntent(notificationId, tag)
}
