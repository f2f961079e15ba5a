/*
 * Handles an incoming push message by mapping its data through NotificationMapper and ignoring
 * anything not typed as a system notification. It then either posts or cancels an Android
 * notification. Context and NotificationManagerCompat are injected through PushNotifierFactory.
 */
package app.messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import app.navigation.StringIds;

import com.google.firebase.messaging.RemoteMessage;

public class PushNotifier {
    private final Context context;
    private final NotificationManagerCompat notificationManager;

    public PushNotifier(Context context, NotificationManagerCompat notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
    }

    // Shows or cancels the notification tagged with the data's id.
    private void postNotification(NotificationData data) {
        if (data.shouldShow()) {
            // The channel is created right before each post so it exists when notify runs; its id
            // must match the "DEFAULT" id NotificationBuilder uses.
            NotificationChannel channel = new NotificationChannel("DEFAULT", context.getString(StringIds.defaultChannelName), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);

            Notification notification = NotificationBuilder.INSTANCE.build(data, context);
            // The tag plus the fixed id 10 identify the notification, so a later message with the
            // same notification_id replaces it or, through cancel, removes it.
            notificationManager.notify(data.getId(), 10, notification);
        } else {
            notificationManager.cancel(data.getId(), 10);
        }
    }

    public void onMessage(RemoteMessage message) {
        NotificationData data = NotificationMapper.INSTANCE.toNotification(message.getData());
        if (data.getType() == NotificationData.Kind.SYSTEM_NOTIFICATION) {
            postNotification(data);
        }
    }
}
