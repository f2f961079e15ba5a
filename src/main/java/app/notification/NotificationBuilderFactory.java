package app.notification;

import app.notify.actions.NotificationChannel2;

import Ra.t_2;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;

/**
 * Caches one NotificationCompat.Builder per notification id until removeBuilder is called.
 */
public final class NotificationBuilderFactory {
    private final HashMap builders;
    private final Context context;
    private final NotificationBuilderMapper systemNotificationBuilder;

    public NotificationBuilderFactory(Context context, NotificationBuilderMapper systemNotificationBuilder) {
        t_2.e(context, "context");
        t_2.e(systemNotificationBuilder, "systemNotificationBuilder");
        this.context = context;
        this.systemNotificationBuilder = systemNotificationBuilder;
        this.builders = new HashMap();
    }

    public final NotificationCompat.Builder getOrCreateBuilder(String notificationId, NotificationChannel2 notification) {
        t_2.e(notificationId, "notificationId");
        t_2.e(notification, "notification");
        // Keys are NotificationChannel2.Id values, so lookups rely on that type's equals and
        // hashCode.
        NotificationCompat.Builder builder = (NotificationCompat.Builder) this.builders.get(NotificationChannel2.Id.of(notificationId));
        if (builder == null) {
            builder = new NotificationCompat.Builder(this.context, "");
        }
        // Put runs for existing builders too, and puts the same object back.
        this.builders.put(NotificationChannel2.Id.of(notificationId), builder);
        // Applied on every call, so a reused builder shows the latest notification content.
        this.systemNotificationBuilder.applyNotification(notification, builder);
        return builder;
    }

    public final void removeBuilder(String notificationId) {
        t_2.e(notificationId, "notificationId");
        // Removing an id that is not cached does nothing.
        this.builders.remove(NotificationChannel2.Id.of(notificationId));
    }
}
