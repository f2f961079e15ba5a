/*
 * Dagger factory that wraps the push messaging controller in a MessageFlowProvider. No scope is
 * recorded, so each get asks the controller provider once and builds a new MessageFlowProvider
 * around the result.
 */
package app.notifications.messaging;

import com.quanorix.myeset.feature.notifications.domain.PushMessagingController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsUseCaseFactory implements Factory<MessageFlowProvider> {
    /**
     * Raw provider cast to PushMessagingController in get; create's typed parameter guarantees
     * that type.
     */
    private final Provider controllerProvider;

    private NotificationsUseCaseFactory(Provider controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public MessageFlowProvider get() {
        return newInstance((PushMessagingController)this.controllerProvider.get());
    }

    public static final NotificationsUseCaseFactory create(Provider<PushMessagingController> controllerProvider) {
        return new NotificationsUseCaseFactory(controllerProvider);
    }

    /**
     * Lets callers that already hold a controller skip the provider.
     */
    public static final MessageFlowProvider newInstance(PushMessagingController controller) {
        return new MessageFlowProvider(controller);
    }
}
