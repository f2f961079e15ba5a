/*
 * Dagger factory for AppNotificationPoster: get() takes a NotificationBuilderFactory, a
 * NotificationManager and a channels.ChannelInitializer from three providers and passes them to
 * providePoster, which calls the poster's constructor.
 */
package app.notification;

import android.app.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded; each get() builds a new poster, and whether posters share one builder map
 * depends on what the builder factory provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPosterFactory implements Factory<AppNotificationPoster> {
    private final Provider builderFactoryProvider;
    private final Provider channelInitializerProvider;
    private final Provider notificationManagerProvider;

    /**
     * The parameters run builder factory, notification manager, channel initializer, matching
     * create, providePoster and the poster constructor, though the fields are declared in another
     * order.
     */
    private NotificationPosterFactory(Provider builderFactoryProvider, Provider notificationManagerProvider, Provider channelInitializerProvider) {
        this.builderFactoryProvider = builderFactoryProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.channelInitializerProvider = channelInitializerProvider;
    }

    @Override
    public AppNotificationPoster get() {
        return providePoster((NotificationBuilderFactory) this.builderFactoryProvider.get(), (NotificationManager) this.notificationManagerProvider.get(), (channels.ChannelInitializer) this.channelInitializerProvider.get());
    }

    public static NotificationPosterFactory create(Provider<NotificationBuilderFactory> builderFactoryProvider, Provider<NotificationManager> notificationManagerProvider, Provider<channels.ChannelInitializer> channelInitializerProvider) {
        return new NotificationPosterFactory(builderFactoryProvider, notificationManagerProvider, channelInitializerProvider);
    }

    public static AppNotificationPoster providePoster(NotificationBuilderFactory builderFactory, NotificationManager notificationManager, channels.ChannelInitializer channelInitializer) {
        return new AppNotificationPoster(builderFactory, notificationManager, channelInitializer);
    }
}
