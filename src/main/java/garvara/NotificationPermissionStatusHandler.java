/*
 * Bridge handler for isNotificationPermissionGranted that maps the current permission state to a
 * Boolean and replies with true or false.
 */
package garvara;

import app.notifications.messaging.PushNotificationPreference;

import io.reactivex.rxjava3.core.Single;

import requests.BridgeRequest;

import webview.bridge.BridgeHandler;

public final class NotificationPermissionStatusHandler implements BridgeHandler {

    private final PushNotificationPreference feature;

    public NotificationPermissionStatusHandler(PushNotificationPreference feature) {
        this.feature = feature;
    }

    @Override
    public String getMethodName() {
        return "isNotificationPermissionGranted";
    }

    @Override
    public Single handle(BridgeRequest request) {
        // Only ACTIVE gives true; NOT_ACTIVE and every other state give false.
        return feature.getPermissionState()
                .map(ActiveStateMapper.INSTANCE)
                .map(new BooleanResponseMapper(request));
    }
}
