package app.messaging3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.messaging2.RemoteMessagesUpdatesUseCase;
import app.notification2.NotificationCenterComposite;

/**
 * Dagger factory that builds NotificationSubscriber instances from three providers.
 */
@DaggerGenerated

@QualifierMetadata

@ScopeMetadata
public final class NotificationPayloadFactory implements Factory<NotificationSubscriber> {
    private final Provider settingsProvider;
    private final Provider handlerProvider;
    private final Provider optionsProvider;

    private NotificationPayloadFactory(Provider settingsProvider, Provider handlerProvider, Provider optionsProvider) {
        this.settingsProvider = settingsProvider;
        this.handlerProvider = handlerProvider;
        this.optionsProvider = optionsProvider;
    }

    /**
     * The providers must be given in constructor order: use case, push handler, then notification
     * center.
     */
    public static NotificationPayloadFactory create(Provider<RemoteMessagesUpdatesUseCase> settingsProvider, Provider<PushMessageHandler> handlerProvider, Provider<NotificationCenterComposite> optionsProvider) {
        return new NotificationPayloadFactory(settingsProvider, handlerProvider, optionsProvider);
    }

    public static NotificationSubscriber newInstance(RemoteMessagesUpdatesUseCase settings, PushMessageHandler handler, NotificationCenterComposite options) {
        return new NotificationSubscriber(settings, handler, options);
    }

    @Override
    public NotificationSubscriber get() {
        // Every get() reads all three providers again and returns a new subscriber. The casts are
        // needed because the fields hold raw Provider types.
        return newInstance((RemoteMessagesUpdatesUseCase) this.settingsProvider.get(), (PushMessageHandler) this.handlerProvider.get(), (NotificationCenterComposite) this.optionsProvider.get());
    }
}
