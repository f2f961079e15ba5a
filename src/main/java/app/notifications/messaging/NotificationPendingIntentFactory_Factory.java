/*
 * Dagger factory for NotificationPendingIntentFactory. create keeps the context provider, and each
 * get() reads it, casts the result to Context and hands it to newInstance, which calls the
 * constructor.
 */
package app.notifications.messaging;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier makes the injected Context the application context, so the intent factory holds no
 * activity. Unscoped: a new instance per get().
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class NotificationPendingIntentFactory_Factory implements Factory<NotificationPendingIntentFactory> {
    private final Provider contextProvider;

    private NotificationPendingIntentFactory_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationPendingIntentFactory get() {
        // The cast is needed because the field holds a raw Provider; create accepts only
        // Provider<Context>, so the value read here is a Context.
        return newInstance((Context)this.contextProvider.get());
    }

    public static final NotificationPendingIntentFactory_Factory create(Provider<Context> contextProvider) {
        return new NotificationPendingIntentFactory_Factory(contextProvider);
    }

    public static final NotificationPendingIntentFactory newInstance(Context context) {
        return new NotificationPendingIntentFactory(context);
    }
}
