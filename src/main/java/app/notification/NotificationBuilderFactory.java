/*
 * Keeps one NotificationCompat.Builder per notification id in a map and fills it from an
 * AppNotification through NotificationBuilderMapper. getOrCreateBuilder either makes a new builder
 * or clears some fields of the stored one, stores it and applies the notification; removeBuilder
 * forgets it. A builder stays in the map until removeBuilder is called for its id.
 */
package app.notification;

import app.notify.actions.AppNotification;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;

public final class NotificationBuilderFactory {
    /**
     * A raw HashMap from notification id to builder, with no locking; it grows by one entry for
     * each new id until that id is removed.
     */
    private final HashMap builders;
    private final Context context;
    private final NotificationBuilderMapper systemNotificationBuilder;

    public NotificationBuilderFactory(Context context, NotificationBuilderMapper systemNotificationBuilder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(systemNotificationBuilder, "systemNotificationBuilder");
        this.context = context;
        this.systemNotificationBuilder = systemNotificationBuilder;
        this.builders = new HashMap();
    }

    public final NotificationCompat.Builder getOrCreateBuilder(String notificationId, AppNotification notification) {
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        Intrinsics.checkNotNullParameter(notification, "notification");
        NotificationCompat.Builder builder = (NotificationCompat.Builder) this.builders.get(notificationId);
        if (builder == null) {
            builder = new NotificationCompat.Builder(this.context, "");
        } else {
            // The mapper sets these only when the notification has them, so a reused builder drops
            // the earlier post's texts, colour, defaults, close intent and style first.
            builder.setContentTitle(null).setContentText(null).setColor(NotificationCompat.COLOR_DEFAULT)
                    .setDefaults(0).setDeleteIntent(null).setStyle(null);
        }
        // This stores a builder made on this call; for a reused one it puts the same object back.
        // Example: two calls for id a return the same builder, the second one cleared before
        // applyNotification runs.
        this.builders.put(notificationId, builder);
        this.systemNotificationBuilder.applyNotification(notification, builder);
        return builder;
    }

    public final void removeBuilder(String notificationId) {
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        this.builders.remove(notificationId);
    }
}
