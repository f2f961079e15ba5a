/*
 * Firebase messaging service that hands each incoming message and each new token to an injected
 * PushMessagingController.
 */
package com.quanorix.myeset.feature.notifications.domain;

import com.google.firebase.messaging.RemoteMessage;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class MessagingService extends InjectableMessagingService {
    /**
     * Filled in by the parent's onCreate injection before any callback can run.
     */
    @Inject
    PushMessagingController controller;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        controller.handleRemoteMessage(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        controller.handleNewToken(token);
    }
}
