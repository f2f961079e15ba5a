package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import app.navigation.StringIds;
import app.notify.actions.AppNotification;

import channelids.ChannelIds;

/**
 * The app's notification channels in the system notification manager: every notification goes to
 * the DEFAULT channel, the one the legacy path posts on too.
 */
public final class AppNotificationChannels implements ChannelInitializer, ChannelChecker, ChannelIdSource, NotificationChannelIdProvider {
    private final Context context;
    private final NotificationManager notificationManager;

    public AppNotificationChannels(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
    }

    @Override
    public void initialize() {
        // Creating a channel that exists already keeps the user's settings of it.
        notificationManager.createNotificationChannel(new NotificationChannel(resolve(ChannelIds.DEFAULT), context.getString(StringIds.defaultChannelName), NotificationManager.IMPORTANCE_DEFAULT));
    }

    /**
     * A channel not created yet counts as enabled: it is created enabled before the first post.
     */
    @Override
    public boolean isEnabled(String channelId) {
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    @Override
    public String resolve(ChannelIds channel) {
        return channel.name();
    }

    @Override
    public String idFor(AppNotification notification) {
        return resolve(ChannelIds.DEFAULT);
    }
}
