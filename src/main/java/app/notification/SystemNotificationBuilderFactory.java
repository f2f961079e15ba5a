/*
 * Dagger factory that makes the NotificationBuilderMapper that NotificationBuilderFactory uses to
 * fill notification builders. get() reads a NotificationIntentFactory, a
 * NotificationChannelIdProvider, the application Context and a PlaceholderMap from four providers,
 * casts each and passes them to provideSystemNotificationBuilder, which calls the mapper's
 * constructor.
 */
package app.notification;

import channels.NotificationChannelIdProvider;

import ui.placeholders.PlaceholderMap;

import intents.NotificationIntentFactory;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so each get() yields a new mapper; the qualifier listed is the one on the
 * Context dependency.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class SystemNotificationBuilderFactory implements Factory<NotificationBuilderMapper> {
    private final Provider placeholdersProvider;
    private final Provider contextProvider;
    private final Provider channelIdProvider;
    private final Provider intentFactoryProvider;

    // The order is intent factory, channel id provider, context, then PlaceholderMap, and create
    // must pass them in that order.
    private SystemNotificationBuilderFactory(Provider intentFactoryProvider, Provider channelIdProvider, Provider contextProvider, Provider placeholdersProvider) {
        this.intentFactoryProvider = intentFactoryProvider;
        this.channelIdProvider = channelIdProvider;
        this.contextProvider = contextProvider;
        this.placeholdersProvider = placeholdersProvider;
    }

    @Override
    public NotificationBuilderMapper get() {
        // The casts follow what each field is meant to hold; since the constructor takes raw
        // Providers, two providers swapped in create would still compile and fail only here with a
        // ClassCastException.
        return provideSystemNotificationBuilder((NotificationIntentFactory) this.intentFactoryProvider.get(), (NotificationChannelIdProvider) this.channelIdProvider.get(), (Context) this.contextProvider.get(), (PlaceholderMap) this.placeholdersProvider.get());
    }

    public static SystemNotificationBuilderFactory create(Provider<NotificationIntentFactory> intentFactoryProvider, Provider<NotificationChannelIdProvider> channelIdProvider, Provider<Context> contextProvider, Provider<PlaceholderMap> placeholdersProvider) {
        return new SystemNotificationBuilderFactory(intentFactoryProvider, channelIdProvider, contextProvider, placeholdersProvider);
    }

    // The arguments go to the mapper's constructor in the order they arrive here.
    public static NotificationBuilderMapper provideSystemNotificationBuilder(NotificationIntentFactory intentFactory, NotificationChannelIdProvider channelIdProvider, Context context, PlaceholderMap placeholders) {
        return new NotificationBuilderMapper(intentFactory, channelIdProvider, context, placeholders);
    }
}
