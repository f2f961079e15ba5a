/*
 * Tests push handling from the messaging service's entry points. Messages are built with fixed
 * type, action, id and text fields, passed to a service created through Robolectric, and checked
 * against the shadow NotificationManager. Whether and how a push is posted depends on the
 * notification permission and the NOTIFICATION_CENTER_ENABLED preference. Token uploads run
 * through the worker factory of the application, used as a WorkManager Configuration.Provider,
 * against a local IdentityServer whose recorded ids the test reads back.
 */
package com.quanorix.myeset.feature.notifications.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.navigation.ColorIds;
import app.notification.NotificationBuilderFactory;
import app.notification.NotificationBuilderMapper;
import app.notifications.messaging.NotificationPendingIntentFactory;
import app.notify.ColorContent;
import app.notify.Conversation;
import app.notify.actions.MuteAction;
import app.notify.actions.AppNotification;
import app.notify.actions.StringText;
import com.google.firebase.messaging.RemoteMessage;
import intents.NotificationIntentFactory;
import standin.IdentityServer;
import ui.placeholders.PlaceholderMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The messaging service as the messaging host starts and calls it, joined by the app's component. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private static RemoteMessage push(String type, String action) {
        return push(type, action, new HashMap<>());
    }

    /**
     * Adds the fields every test message shares to the caller's map in place, so extra fields such
     * as a device name stay beside them; the notification id is always n1 and the severity severe.
     */
    private static RemoteMessage push(String type, String action, Map<String, String> data) {
        data.put("type", type);
        data.put("action", action);
        data.put("notification_id", "n1");
        data.put("header", "Threat found");
        data.put("content", "The file was removed");
        data.put("severity", "severe");
        return new RemoteMessage.Builder("portal").setData(data).build();
    }

    private static MessagingService service() {
        // create() runs the service's onCreate, so it is set up before any message reaches it.
        return Robolectric.buildService(MessagingService.class).create().get();
    }

    /**
     * Builds the token-upload worker through the application's worker factory and runs it on the
     * calling thread: the Runnable::run executor keeps the work inline and get() waits for the
     * result.
     */
    private ListenableWorker.Result runUpload(String token) throws Exception {
        Data input = new Data.Builder().putString("messaging_token", token).build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run, null, null, null, null, null);
        ListenableWorker worker = ((Configuration.Provider) app).getWorkManagerConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, RegisterMessagingTokenWork.class.getName(), params);
        return worker.startWork().get();
    }

    @Test
    public void systemNotificationPushIsShownOnceActiveAndCancelledByAnyOtherAction() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        MessagingService service = service();
        service.onMessageReceived(push("system_notification", "show"));
        // Without the notification permission nothing is posted.
        assertEquals(0, shadowOf(manager).size());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A type the service does not know is ignored even with the permission granted.
        service.onMessageReceived(push("OTHER", "show"));
        assertEquals(0, shadowOf(manager).size());
        // Type and action match regardless of case; the notification is posted under tag n1 and id
        // 10.
        service.onMessageReceived(push("System_Notification", "SHOW"));
        Notification shown = shadowOf(manager).getNotification("n1", 10);
        assertEquals("Threat found", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The file was removed", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The severe severity sets the severitySevere colour, and tapping the notification opens
        // MainActivity.
        assertEquals(app.getColor(ColorIds.severitySevere), shown.color);
        assertEquals("com.quanorix.myeset.main.presentation.MainActivity",
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // A dismiss action removes the notification with the same tag and id.
        service.onMessageReceived(push("SYSTEM_NOTIFICATION", "dismiss"));
        assertNull(shadowOf(manager).getNotification("n1", 10));
    }

    @Test
    public void withTheCentreSettingOnAPushIsRoutedPostedAsAConversationAndCancelledThroughTheCentre() {
        // With the centre setting on, the push is routed through the notification centre instead
        // of being posted directly.
        prefs.edit().putBoolean("NOTIFICATION_CENTER_ENABLED", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        MessagingService service = service();
        // Idled before and after the message so work the service puts on the main looper has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, String> device = new HashMap<>(Map.of("sub_header", "Office PC", "source_type", "pc"));
        service.onMessageReceived(push("SYSTEM_NOTIFICATION", "show", device));
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing is posted under the direct tag and id; exactly one notification exists, found
        // under the value MuteAction resolves to.
        assertNull(shadowOf(manager).getNotification("n1", 10));
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getNotification(MuteAction.INSTANCE.resolve().getValue());
        assertEquals("DEFAULT", shown.getChannelId());
        assertEquals(app.getColor(ColorIds.severitySevere), shown.color);
        // Auto-cancel is set, so tapping the notification removes it.
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals("com.quanorix.myeset.main.presentation.MainActivity",
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // The header becomes the conversation title, the sub_header the messaging-style user, and
        // the content the first message.
        NotificationCompat.MessagingStyle style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(shown);
        assertEquals("Threat found", style.getConversationTitle().toString());
        assertEquals("Office PC", style.getUser().getName().toString());
        assertEquals("The file was removed", style.getMessages().get(0).getText().toString());

        service.onMessageReceived(push("SYSTEM_NOTIFICATION", "dismiss"));
        shadowOf(Looper.getMainLooper()).idle();
        // The dismiss also goes through the centre and leaves no notification.
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void aNotificationPostedAgainUnderItsIdShowsNoneOfTheEarlierPostsContent() {
        // Builds the factory by hand with a mapper that puts every notification on channel DEFAULT
        // and an empty placeholder map.
        NotificationBuilderFactory factory = new NotificationBuilderFactory(app, new NotificationBuilderMapper(
                new NotificationIntentFactory(new NotificationPendingIntentFactory(app)), n -> "DEFAULT", app, new PlaceholderMap(Set.of())));
        factory.getOrCreateBuilder("n1", new AppNotification.Builder("n1").addContent(new StringText("Threat found", "Removed", null))
                .addContent(new ColorContent(ColorIds.severitySevere)).addContent(new Conversation("Threat found", "Office PC", 0)).build()).build();
        // A second build under id n1 without content carries none of the first build's title,
        // colour or messaging style.
        Notification again = factory.getOrCreateBuilder("n1", new AppNotification.Builder("n1").build()).build();
        assertNull(again.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals(0, again.color);
        assertNull(NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(again));
    }

    @Test
    public void newTokenIsStoredScheduledAsUniqueWorkAndUploadedByTheWorker() throws Exception {
        try (IdentityServer server = new IdentityServer()) {
            server.trustInThisProcess();
            // The hardware id hw-1 is the key under which the server records the uploaded token.
            prefs.edit().putString("AUTHORIZATION_METHOD", "PIN").putString("PORTAL_MY_ESET_HOST", server.host())
                    .putString("DEVICE_IDENTIFIER_HW_ID", "hw-1").commit();
            // onNewToken stores the token and enqueues one unique work named
            // messaging_token_upload; the test then runs the worker itself instead of waiting for
            // WorkManager.
            service().onNewToken("token-1");

            assertEquals("token-1", prefs.getString("FIREBASE_REGISTRATION_TOKEN", ""));
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("messaging_token_upload").get();
            assertEquals(1, work.size());
            assertEquals(ListenableWorker.Result.success(), runUpload("token-1"));
            assertEquals("token-1", server.messagingIds().get("hw-1"));
        }
    }

    @Test
    public void uploadFailsOnAClientErrorOrEmptyTokenAndRetriesWhenThePortalIsDown() throws Exception {
        IdentityServer server = new IdentityServer();
        server.trustInThisProcess();
        // With an empty hardware id the server's client-error answer makes the upload fail, and an
        // empty token fails as well.
        prefs.edit().putString("PORTAL_MY_ESET_HOST", server.host()).putString("DEVICE_IDENTIFIER_HW_ID", "").commit();
        assertEquals(ListenableWorker.Result.failure(), runUpload("token-1"));
        assertEquals(ListenableWorker.Result.failure(), runUpload(""));
        // Once the server is closed the request cannot connect, and the worker asks for a retry
        // instead of failing.
        server.close();
        assertEquals(ListenableWorker.Result.retry(), runUpload("token-1"));
    }
}
