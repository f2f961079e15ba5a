/*
 * Dagger factory that creates a new NotificationPermissionRequestHandler on each get call, using
 * the PushNotificationPreference its provider supplies. Each handler has its own subject and
 * emitter, so the state observer and emitPermissionResult calls must use the same instance that
 * handled the request.
 */
package garvara;

import app.notifications.messaging.PushNotificationPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionRequestHandlerFactory implements Factory<NotificationPermissionRequestHandler> {
    private final Provider<PushNotificationPreference> featureProvider;

    private NotificationPermissionRequestHandlerFactory(
            Provider<PushNotificationPreference> featureProvider) {
        this.featureProvider = featureProvider;
    }

    @Override
    public NotificationPermissionRequestHandler get() {
        // The provider is queried on every get, not when the factory is created.
        return provideHandler(featureProvider.get());
    }

    public static NotificationPermissionRequestHandlerFactory create(
            Provider<PushNotificationPreference> featureProvider) {
        return new NotificationPermissionRequestHandlerFactory(featureProvider);
    }

    public static NotificationPermissionRequestHandler provideHandler(
            PushNotificationPreference feature) {
        return new NotificationPermissionRequestHandler(feature);
    }
}
