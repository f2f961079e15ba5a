/*
 * Manages the Firebase registration token and routes incoming push messages. A token, whether
 * fetched on demand or pushed by Firebase, is cached in preferences and uploaded through a unique,
 * network-constrained RegisterMessagingTokenWork job when authorization allows. An
 * authorization-state subscription set up in the constructor uploads the cached token once after
 * the first transition to AUTHORIZED. Incoming messages wait for the push preference to be ACTIVE.
 * System notifications then go to the notification sink when notification settings are enabled,
 * and to the fallback PushNotifier otherwise.
 */
package com.quanorix.myeset.feature.notifications.domain;

import app.messaging.MessageListener;
import app.messaging.PushNotifier;
import app.messaging.RemoteMessageParser;

import preferences.PreferenceStore;

import app.auth.AuthorizationController;

import authorization.AuthorizationStatus;

import androidx.work.Data;

import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.notifications.messaging.PushNotificationPreference;

import notificationsettings.NotificationSettings;

import state.ActivationState;

import com.google.android.gms.tasks.Task;

import app.logging.LogConstants;
import app.logging.Logger;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

public class PushMessagingController {
    private final WorkManager workScheduler;
    private final AuthorizationController authorizationController;
    private final PreferenceStore preferences;
    private final PushNotifier fallbackHandler;

    /**
     * Stays null until setNotificationSink is called; handleMessage uses it for system
     * notifications when notification settings are enabled.
     */
    private MessageListener notificationSink = null;
    private final PushNotificationPreference pushNotificationPreference;
    private final NotificationSettings notificationSettings;

    public PushMessagingController(PreferenceStore preferences,
                                   PushNotifier fallbackHandler,
                                   AuthorizationController authorizationController,
                                   WorkManager workScheduler,
                                   PushNotificationPreference pushNotificationPreference,
                                   NotificationSettings notificationSettings) {
        this.preferences = preferences;
        this.fallbackHandler = fallbackHandler;
        this.authorizationController = authorizationController;
        this.workScheduler = workScheduler;
        this.pushNotificationPreference = pushNotificationPreference;
        this.notificationSettings = notificationSettings;

        // Subscribing here means every authorization change for the controller's lifetime reaches
        // onAuthorizationChanged.
        this.authorizationController.getStateStream().subscribe(this::onAuthorizationChanged);
    }

    private void onAuthorizationChanged(AuthorizationStatus status) {
        if (AuthorizationStatus.AUTHORIZED == status) {
            // The flag is set even when no token is cached yet. In that case, a token that arrives
            // later is uploaded by storeTokenAndSync, which checks the state itself.
            // resetTokenUploadScheduled re-arms this one-time upload.
            if (!preferences.getBoolean("INIT_FCM_TOKEN_UPLOAD_SCHEDULED", false)) {
                preferences.putBoolean("INIT_FCM_TOKEN_UPLOAD_SCHEDULED", true);

                String token = preferences.getString("FIREBASE_REGISTRATION_TOKEN", "");
                if (!token.isEmpty()) {
                    scheduleTokenUpload(token);
                }
            }
        }
    }

    /**
     * Asynchronous: the token arrives in onTokenResult through the same path as a pushed token.
     */
    public void fetchToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::onTokenResult);
    }

    private void onTokenResult(Task<String> response) {
        if (response.isSuccessful()) {
            String token = response.getResult();
            // A successful task with a null result throws here instead of caching null.
            Objects.requireNonNull(token);
            onTokenRegistered(token);
        } else {
            // A failed fetch is only logged; nothing here retries it.
            Logger.defaultLogger().withThrowable(response.getException()).log("a6b5eafd0973730c619eb63669a72eb99ac10032c956107cfdbd18a80a403237");
        }
    }

    public void resetTokenUploadScheduled() {
        preferences.putBoolean("INIT_FCM_TOKEN_UPLOAD_SCHEDULED", false);
    }

    /**
     * Each message makes its own subscription, and handleMessage runs for every ACTIVE value the
     * stream emits. If the stream never emits ACTIVE, the message is never handled.
     */
    void handleRemoteMessage(RemoteMessage message) {
        Logger.withLevel(LogConstants.FLAG_INFO_ONLY).withValue("remoteMessage", message.getData()).log("onMessageReceived()");

        pushNotificationPreference.observeActivationState()
                .filter(s -> s == ActivationState.ACTIVE)
                .subscribe(next -> handleMessage(message, next));
    }

    private void handleMessage(RemoteMessage message, ActivationState next) {
        final String type = message.getData().get("type");
        // equalsIgnoreCase returns false for a missing "type" key, so messages without a type, or
        // of any other type, are ignored.
        if ("SYSTEM_NOTIFICATION".equalsIgnoreCase(type)) {
            if(notificationSettings.isEnabled()) {
                notificationSink.onMessage(RemoteMessageParser.parse(message));
            } else {
                fallbackHandler.onMessage(message);
            }
        }
    }

    private void onTokenRegistered(String token) {
        Logger.withLevel(LogConstants.FLAG_INFO_ONLY).log("onRegistered()");
        storeTokenAndSync(token);
    }

    void handleNewToken(String token) {
        Logger.withLevel(LogConstants.FLAG_INFO_ONLY).log("onNewToken()");
        storeTokenAndSync(token);
    }

    /**
     * An unchanged token does nothing. A new one is always cached, but uploaded only when the user
     * is AUTHORIZED or AUTHORIZATION_NEEDED; otherwise the cached value waits for
     * onAuthorizationChanged.
     */
    private void storeTokenAndSync(String token) {
        String oldToken = preferences.getString("FIREBASE_REGISTRATION_TOKEN", "");
        if (!oldToken.equals(token)) {
            preferences.putString("FIREBASE_REGISTRATION_TOKEN", token);

            AuthorizationStatus status = authorizationController.getState();
            if (status == AuthorizationStatus.AUTHORIZED || status == AuthorizationStatus.AUTHORIZATION_NEEDED) {
                scheduleTokenUpload(token);
            }
        }
    }

    public void scheduleTokenUpload(String token) {
        Logger.withLevel(LogConstants.FLAG_INFO_ONLY).log("scheduleMessagingTokenRegistration() messaging token sync scheduled");

        Data data = new Data.Builder()
                .putString("messaging_token", token)
                .build();
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RegisterMessagingTokenWork.class)
                .setInputData(data)
                .setConstraints(constraints)
                .build();

        // REPLACE on one unique name means a newer token cancels a pending or running upload of an
        // older one. The job starts only once a network connection exists.
        workScheduler.enqueueUniqueWork("messaging_token_upload", ExistingWorkPolicy.REPLACE, request);
    }

    public void setNotificationSink(MessageListener sink) {
        this.notificationSink = sink;
    }
}
