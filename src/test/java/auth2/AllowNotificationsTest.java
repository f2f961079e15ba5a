/*
 * Uses one PushNotificationPreference over a PreferenceStore and a PermissionChecker for the
 * Robolectric application, granting POST_NOTIFICATIONS through the shadow application partway
 * through each test. The first test drives AllowNotificationsViewModel through clicks, resumes and
 * a denial and checks the destinations it emits. The second checks the string replies of the
 * bridge's status and request handlers before and after the grant, comparing the value maps of
 * JsResponse objects built for the same request.
 */
package auth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import app.notifications.messaging.PushNotificationPreference;
import app.notifications.messaging.PushNotificationPreferenceFactory;
import com.quanorix.myeset.feature.garvara.entity.JsResponse;
import garvara.NotificationPermissionRequestHandler;
import garvara.NotificationPermissionStatusHandler;
import io.reactivex.rxjava3.observers.TestObserver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx3.RxConvertKt;
import permissions.PermissionChecker;
import preferences.PreferenceStore;
import requests.BridgeRequest;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The allow-notifications page's view model and the bridge's permission methods. */
@RunWith(RobolectricTestRunner.class)
public class AllowNotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceStore prefs = new PreferenceStore(app.getSharedPreferences("push", Context.MODE_PRIVATE));
    private final PermissionChecker permissions = new PermissionChecker(app);
    private final PushNotificationPreference preference = PushNotificationPreferenceFactory.newInstance(prefs, permissions);

    /**
     * Expected reply: the values of a success response for this request carrying the given string,
     * compared by values only.
     */
    private static Object reply(BridgeRequest request, String value) {
        return JsResponse.successWithString(request, value).getValues();
    }

    @Test
    public void pageRequestsThePermissionSendsToSettingsWhenRefusedAndMovesOnOnceGranted() {
        // Starts with notifications marked not allowed; the test ends by checking that the grant
        // turned this to true.
        prefs.putBoolean("PUSH_NOTIFICATIONS_ALLOWED", false);
        AllowNotificationsViewModel viewModel = AllowNotificationsViewModel_Factory.newInstance(preference, permissions);
        // The destinations flow is subscribed before any call, so every destination emitted
        // afterwards is captured in order.
        TestObserver<AllowNotificationsViewModel.Destination> seen = RxConvertKt.asObservable(viewModel.getDestinations(), EmptyCoroutineContext.INSTANCE).test();

        viewModel.onGrantClicked();
        viewModel.onResumed();
        // Five calls must yield exactly three destinations: RequestPermission, OpenSettings, then
        // OpenWebPortal once the permission is granted.
        viewModel.onPermissionDenied();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        viewModel.onResumed();

        seen.assertValues(AllowNotificationsViewModel.Destination.RequestPermission, AllowNotificationsViewModel.Destination.OpenSettings, AllowNotificationsViewModel.Destination.OpenWebPortal);
        assertTrue(prefs.getBoolean("PUSH_NOTIFICATIONS_ALLOWED", false));
    }

    @Test
    public void bridgeReportsAndRequestsTheRealPermissionState() {
        BridgeRequest status = new BridgeRequest("1", "isNotificationPermissionGranted", Collections.emptyMap());
        BridgeRequest request = new BridgeRequest("2", "requestNotificationPermission", Collections.emptyMap());
        NotificationPermissionRequestHandler requester = new NotificationPermissionRequestHandler(preference);
        // Before any grant the status handler replies false.
        assertEquals(reply(status, "false"), ((JsResponse) new NotificationPermissionStatusHandler(preference).handle(status).blockingGet()).getValues());

        // The request handler's reply waits for emitPermissionResult; a false result becomes
        // DECLINED.
        TestObserver<Object> pending = requester.handle(request).test();
        pending.assertNoValues();
        requester.emitPermissionResult(false);
        assertEquals(reply(request, "DECLINED"), ((JsResponse) pending.values().get(0)).getValues());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertEquals(reply(status, "true"), ((JsResponse) new NotificationPermissionStatusHandler(preference).handle(status).blockingGet()).getValues());
        // Once the permission is granted, a new request replies GRANTED at once, without
        // emitPermissionResult.
        assertEquals(reply(request, "GRANTED"), ((JsResponse) requester.handle(request).blockingGet()).getValues());
    }
}
