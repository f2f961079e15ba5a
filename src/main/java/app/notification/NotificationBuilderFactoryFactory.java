/*
 * Dagger factory that builds a NotificationBuilderFactory from a Context and a
 * NotificationBuilderMapper, each pulled from its provider on every get() call.
 */
package app.notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier marks the Context as the application one; no scope is recorded,
 * and get() returns a new NotificationBuilderFactory, with its own empty builder map, on each
 * call.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class NotificationBuilderFactoryFactory implements Factory<NotificationBuilderFactory> {
    private final Provider contextProvider;
    private final Provider systemBuilderProvider;

    private NotificationBuilderFactoryFactory(Provider contextProvider, Provider systemBuilderProvider) {
        this.contextProvider = contextProvider;
        this.systemBuilderProvider = systemBuilderProvider;
    }

    @Override
    public NotificationBuilderFactory get() {
        // The providers are raw, so both values are cast here.
        return provideBuilderFactory((Context) this.contextProvider.get(), (NotificationBuilderMapper) this.systemBuilderProvider.get());
    }

    public static NotificationBuilderFactoryFactory create(Provider<Context> contextProvider, Provider<NotificationBuilderMapper> systemBuilderProvider) {
        return new NotificationBuilderFactoryFactory(contextProvider, systemBuilderProvider);
    }

    public static NotificationBuilderFactory provideBuilderFactory(Context context, NotificationBuilderMapper systemNotificationBuilder) {
        return new NotificationBuilderFactory(context, systemNotificationBuilder);
    }
}
