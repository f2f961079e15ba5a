/*
 * Posts and cancels app notifications through the Android NotificationManager. Each notification
 * carries two ids: the integer value of its SystemNotificationId, under which the system shows or
 * cancels it, and its own string id, under which NotificationBuilderFactory keeps a builder
 * between posts. Showing runs the channel initializer, then builds and posts; cancelling removes
 * both the system notification and the kept builder.
 */
package app.notification;

import notifier.SystemNotificationSender;

import app.notify.actions.AppNotification;

import app.notification.routing.SystemNotificationId;

import kotlin.jvm.internal.Intrinsics;

import android.app.NotificationManager;

public final class AppNotificationPoster implements SystemNotificationSender {
    private final NotificationBuilderFactory builderFactory;
    private final channels.ChannelInitializer channelInitializer;
    private final NotificationManager notificationManager;

    public AppNotificationPoster(NotificationBuilderFactory builderFactory, NotificationManager notificationManager, channels.ChannelInitializer notificationChannelInitializer) {
        Intrinsics.checkNotNullParameter(builderFactory, "builderFactory");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(notificationChannelInitializer, "notificationChannelInitializer");
        this.builderFactory = builderFactory;
        this.notificationManager = notificationManager;
        this.channelInitializer = notificationChannelInitializer;
    }

    @Override
    public void cancelNotification(AppNotification notification, SystemNotificationId systemNotificationId) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(systemNotificationId, "systemNotificationId");
        // The builder is dropped after the cancel, so a later showNotification with the same
        // string id starts from a new builder rather than reusing the old one.
        this.notificationManager.cancel(systemNotificationId.getValue());
        this.builderFactory.removeBuilder(notification.getId());
    }

    @Override
    public void showNotification(AppNotification notification, SystemNotificationId systemNotificationId) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(systemNotificationId, "systemNotificationId");
        // Called on every show, before the builder is fetched and the notification posted, not
        // once per poster.
        this.channelInitializer.initialize();
        // Reuses or creates the builder for this id and reapplies the notification to it. Then it
        // posts the built notification under the system id.
        this.notificationManager.notify(systemNotificationId.getValue(), this.builderFactory.getOrCreateBuilder(notification.getId(), notification).build());
    }
}
