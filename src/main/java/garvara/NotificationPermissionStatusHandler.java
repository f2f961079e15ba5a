package garvara;

import app.notifications.messaging.PushNotificationPreference;

import ca.p_2;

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
    public p_2 handle(BridgeRequest request) {
        return feature.getPermissionState()
                .w(ActiveStateMapper.INSTANCE)
                .w(new BooleanResponseMapper(request));
    }
}
