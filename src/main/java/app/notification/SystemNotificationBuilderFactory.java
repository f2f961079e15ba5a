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
 * This factory has no scope, so each get returns a new NotificationBuilderMapper.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class SystemNotificationBuilderFactory implements Factory<NotificationBuilderMapper> {
    // Despite its name, this supplies the PlaceholderMap that goes to the mapper as its fourth
    // argument.
    private final Provider analyticsProvider;
    private final Provider contextProvider;
    private final Provider resourcesProvider;
    private final Provider settingsProvider;

    // The order is settings, resources, context, then PlaceholderMap, and create must pass them in
    // that order.
    private SystemNotificationBuilderFactory(Provider settingsProvider, Provider resourcesProvider, Provider contextProvider, Provider analyticsProvider) {
        this.settingsProvider = settingsProvider;
        this.resourcesProvider = resourcesProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public NotificationBuilderMapper get() {
        // Every provider is queried on each get, and the argument order must match the mapper's
        // constructor.
        return provideSystemNotificationBuilder((NotificationIntentFactory) this.settingsProvider.get(), (NotificationChannelIdProvider) this.resourcesProvider.get(), (Context) this.contextProvider.get(), (PlaceholderMap) this.analyticsProvider.get());
    }

    public static SystemNotificationBuilderFactory create(Provider<NotificationIntentFactory> settingsProvider, Provider<NotificationChannelIdProvider> resourcesProvider, Provider<Context> contextProvider, Provider<PlaceholderMap> analyticsProvider) {
        return new SystemNotificationBuilderFactory(settingsProvider, resourcesProvider, contextProvider, analyticsProvider);
    }

    public static NotificationBuilderMapper provideSystemNotificationBuilder(NotificationIntentFactory settings, NotificationChannelIdProvider resources, Context context, PlaceholderMap analytics) {
        return new NotificationBuilderMapper(settings, resources, context, analytics);
    }
}
