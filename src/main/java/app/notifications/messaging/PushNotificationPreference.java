package app.notifications.messaging;

import ca.p_2;

import fa.h_2;

import feature.activation.DeprecatedFeature;

import kotlin.jvm.internal.Intrinsics;

import permissions.Permission;
import permissions.PermissionChecker;

import preferences.PreferenceStore;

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
    public p_2 getFlow() {
        // A missing setting counts as allowed. The permission is checked inside the mapping each
        // time a value passes through, not when getFlow is called.
        p_2 flow = p_2.v(this.settings.getBoolean("PUSH_NOTIFICATIONS_ALLOWED", true)).w((h_2)(new h_2() {
            public final Boolean mapPushAllowed(boolean it) {
                return it && !PushNotificationPreference.this.hasNotificationPermission();
            }

            @Override
            public Object apply(Object value) {
                return this.mapPushAllowed(((Boolean)value).booleanValue());
            }
        })).w((h_2) PushStatusMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flow, "map(...)");
        return flow;
    }

    /**
     * Writes the same key getFlow reads; the two strings must stay identical.
     */
    public final void setPushAllowed(boolean enabled) {
        this.settings.putBoolean("PUSH_NOTIFICATIONS_ALLOWED", enabled);
    }
}
