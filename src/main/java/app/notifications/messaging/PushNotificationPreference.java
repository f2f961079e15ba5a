package app.notifications.messaging;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import feature.activation.DeprecatedFeature;

import kotlin.jvm.internal.Intrinsics;

import permissions.Permission;
import permissions.PermissionChecker;

import preferences.PreferenceStore;

import state.ActivationState;

/**
 * Reports ACTIVE when push notifications are allowed in the settings but the
 * notification permission is not granted.
 */
public final class PushNotificationPreference implements DeprecatedFeature {
    private final PreferenceStore settings;
    private final PermissionChecker permissions;

    public PushNotificationPreference(PreferenceStore settings, PermissionChecker permissions) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.settings = settings;
        this.permissions = permissions;
    }

    private final boolean hasNotificationPermission() {
        return this.permissions.isGranted(Permission.Type.NOTIFICATIONS);
    }

    @Override
    public Single<ActivationState> getFlow() {
        // A missing setting counts as allowed. The permission is checked inside the mapping each
        // time a value passes through, not when getFlow is called.
        Single<ActivationState> flow = Single.just(this.settings.getBoolean("PUSH_NOTIFICATIONS_ALLOWED", true)).map((Function)(new Function() {
            public final Boolean mapPushAllowed(boolean it) {
                return it && !PushNotificationPreference.this.hasNotificationPermission();
            }

            @Override
            public Object apply(Object value) {
                return this.mapPushAllowed(((Boolean)value).booleanValue());
            }
        })).map((Function) PushStatusMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flow, "map(...)");
        return flow;
    }

    /**
     * ACTIVE when the notification permission is granted, checked on each subscription.
     */
    public final Single<ActivationState> getPermissionState() {
        return Single.fromCallable(this::hasNotificationPermission).map(PushStatusMapper.INSTANCE::mapToStatus);
    }

    /**
     * Writes the same key getFlow reads; the two strings must stay identical.
     */
    public final void setPushAllowed(boolean enabled) {
        this.settings.putBoolean("PUSH_NOTIFICATIONS_ALLOWED", enabled);
    }
}
