/*
 * Dagger factory that builds a new NotificationPermissionStatusHandler on each get call, passing
 * the PushNotificationPreference from its provider. The handler holds nothing else, so separate
 * instances with the same preference answer alike.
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
public final class NotificationPermissionStatusHandlerFactory implements Factory<NotificationPermissionStatusHandler> {
    private final Provider<PushNotificationPreference> featureProvider;

    private NotificationPermissionStatusHandlerFactory(
            Provider<PushNotificationPreference> featureProvider) {
        this.featureProvider = featureProvider;
    }

    @Override
    public NotificationPermissionStatusHandler get() {
        // The provider is read on every get, not at factory creation.
        return provideNotificationPermissionStatusHandler(featureProvider.get());
    }

    public static NotificationPermissionStatusHandlerFactory create(
            Provider<PushNotificationPreference> featureProvider) {
        return new NotificationPermissionStatusHandlerFactory(featureProvider);
    }

    /**
     * Static path to build the handler straight from a preference, without a factory instance.
     */
    public static NotificationPermissionStatusHandler provideNotificationPermissionStatusHandler(
            PushNotificationPreference feature) {
        return new NotificationPermissionStatusHandler(feature);
    }
}
