/*
 * Dagger factory that builds a NotificationSubscriber from three providers. create() keeps the
 * providers. Each get() call asks every provider for a value and passes the values to newInstance,
 * which calls the constructor in the order use case, handler, notification centre. Whether a
 * provider returns a shared or a new object is up to that provider.
 */
package app.messaging3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.messaging2.RemoteMessagesUpdatesUseCase;
import app.notification2.NotificationCenterComposite;

@DaggerGenerated

@QualifierMetadata

@ScopeMetadata
public final class NotificationSubscriber_Factory implements Factory<NotificationSubscriber> {
    /**
     * The fields hold raw Providers, so get() casts each provided value to the type that create()
     * was given.
     */
    private final Provider updatesUseCaseProvider;
    private final Provider handlerProvider;
    private final Provider notificationCenterProvider;

    private NotificationSubscriber_Factory(Provider updatesUseCaseProvider, Provider handlerProvider, Provider notificationCenterProvider) {
        this.updatesUseCaseProvider = updatesUseCaseProvider;
        this.handlerProvider = handlerProvider;
        this.notificationCenterProvider = notificationCenterProvider;
    }

    public static NotificationSubscriber_Factory create(Provider<RemoteMessagesUpdatesUseCase> updatesUseCaseProvider, Provider<PushMessageHandler> handlerProvider, Provider<NotificationCenterComposite> notificationCenterProvider) {
        return new NotificationSubscriber_Factory(updatesUseCaseProvider, handlerProvider, notificationCenterProvider);
    }

    /**
     * This path builds the subscriber straight from ready values, with no providers involved.
     */
    public static NotificationSubscriber newInstance(RemoteMessagesUpdatesUseCase updatesUseCase, PushMessageHandler handler, NotificationCenterComposite notificationCenter) {
        return new NotificationSubscriber(updatesUseCase, handler, notificationCenter);
    }

    @Override
    public NotificationSubscriber get() {
        return newInstance((RemoteMessagesUpdatesUseCase) this.updatesUseCaseProvider.get(), (PushMessageHandler) this.handlerProvider.get(), (NotificationCenterComposite) this.notificationCenterProvider.get());
    }
}
