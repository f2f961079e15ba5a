/*
 * Robolectric tests of the main activity's WebView shell against a local IdentityServer. Setup
 * starts the app past consent and finds the WebView by walking the decor view tree. The tests then
 * call the WebView's shadowed clients directly: page finished, HTTP errors, window creation,
 * downloads and console messages. They also post JSON messages to the "nativeAppBridge" interface
 * and read each answer as the last evaluated script. Tests that need an authorized session call
 * authorize first. Io work runs inline, and teardown resets RxJava, clears the camera frame
 * property and closes the server.
 */
package com.quanorix.myeset.main.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import androidx.camera.view.LifecycleCameraController;
import androidx.browser.customtabs.CustomTabsIntent;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.auth.AuthorizationController;
import app.viewmodel.BrowserViewModel;
import auth.AuthFlowViewModel;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import app.navigation.ViewIds;

import com.quanorix.app.esethome.main.AppStartTest;
import com.quanorix.myeset.feature.webcontent.presentation.webview.WebViewComponent;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.quanorix.myeset.feature.qrcode.presentation.QrScanTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import requests.BridgeRequest;

import resources.R;

import standin.IdentityServer;

import webcontent.WebPageListener;

import webview.bridge.BridgeHandler;
import webview.bridge.WebBridge;

/**
 * The web shell and the JavaScript bridge from the app's start: the test plays the page's part
 * (messages to the bridge, the scripts it is answered with) and the browser's (page and error
 * callbacks).
 */
@RunWith(RobolectricTestRunner.class)
public class WebShellTest {
    /**
     * The app's hosts point at this server, and expected URLs are built from its host().
     */
    private IdentityServer server;
    /**
     * Kept so new intents can be delivered to the running activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * The shell's WebView from setup; tests that start a second activity look up that activity's
     * own WebView.
     */
    private WebView webView;

    @Before
    public void start() throws Exception {
        server = new IdentityServer();
        // Set before the app starts, so the start's io work runs on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppStartTest.pointHostsAt(server);
        // Installed before the start, which checks the WebView version; the update-page test
        // installs an older one instead.
        AppStartTest.installWebView("120.0.6099.0");
        controller = AppStartTest.startPastConsent();
        activity = controller.get();
        webView = findWebView(activity.getWindow().getDecorView());
    }

    @After
    public void stop() throws Exception {
        System.clearProperty(LifecycleCameraController.FRAME_PROPERTY);
        RxJavaPlugins.reset();
        server.close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView findWebView(View view) {
        // Depth-first in child-index order; returns the first WebView found, or null when the tree
        // has none.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the browser reports when the page it was asked to load has finished. */
    private void finishPage(String url) {
        // Calls the client the app installed, so the test decides when a page counts as finished.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        idle();
    }

    /** What the page does: posts a message to the bridge; returns the script it is answered with. */
    private String post(String message) {
        ((WebBridge) shadowOf(webView).getJavascriptInterface("nativeAppBridge")).postMessage(message);
        // The bridge's answer may come from posted work, so the looper is idled before the
        // evaluated script is read.
        idle();
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    private static String call(String uuid, String method, String params) {
        // Plain string joining: uuid and method are quoted, while params is inserted raw and must
        // already be JSON. For example, call("1", "m", "{}") gives
        // {"uuid":"1","method":"m","inputParams":{}}. Nothing is escaped, so values containing
        // quotes produce broken JSON.
        return "{\"uuid\":\"" + uuid + "\",\"method\":\"" + method + "\",\"inputParams\":" + params + "}";
    }

    @Test
    public void bridgeAnswersEachMethodThroughMessageResponse() {
        // Answers take the shape messageResponse(uuid, method, status, payload), echoing the
        // request's uuid and method.
        assertTrue(post(call("1", "getAuthorizationMethod", "{}")).startsWith("nativeAppBridge.messageResponse('1','getAuthorizationMethod','SUCCESS'"));
        assertTrue(post(call("2", "isMobileSecurityInstalled", "{}")).matches(".*'2','isMobileSecurityInstalled','SUCCESS'.*result.*"));
        // The input is the string "true", not a JSON boolean.
        assertTrue(post(call("3", "setCrashReportingAllowed", "{\"input\":\"true\"}")).contains("'3','setCrashReportingAllowed','SUCCESS'"));
        // Reads back the value the previous call stored, so these calls depend on their order.
        assertTrue(post(call("4", "isCrashReportingAllowed", "{}")).matches(".*'SUCCESS'.*true.*"));
        // The value "maybe" is rejected with INVALID_PARAMS rather than stored.
        assertTrue(post(call("5", "setCrashReportingAllowed", "{\"input\":\"maybe\"}")).contains("'INVALID_PARAMS'"));
        // False before the grant and true after it, so the permission is checked again on each
        // call.
        assertTrue(post(call("6", "isNotificationPermissionGranted", "{}")).matches(".*'SUCCESS'.*false.*"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(post(call("7", "isNotificationPermissionGranted", "{}")).matches(".*'SUCCESS'.*true.*"));
    }

    @Test
    public void bridgeAnswersUnknownUnreadableAndFailingRequests() {
        // An unknown method still gets an answer that carries its uuid and method.
        assertTrue(post(call("8", "noSuchMethod", "{}")).contains("'8','noSuchMethod','UNKNOWN_REQUEST'"));
        // Text that is not JSON is answered with INVALID_PARAMS.
        assertTrue(post("not a message").contains("'INVALID_PARAMS'"));
        // A message with a known method but no uuid is also INVALID_PARAMS.
        assertTrue(post("{\"method\":\"getAuthorizationMethod\"}").contains("'INVALID_PARAMS'"));
        WebViewComponent component = activity.findViewById(ViewIds.webView);
        // Installs a scanQRCode handler whose Single fails, to see how a handler error is
        // answered.
        component.setJsRequestHandlers(Collections.singletonList(new BridgeHandler() {
            @Override
            public String getMethodName() {
                return "scanQRCode";
            }

            @Override
            public Single handle(BridgeRequest request) {
                return Single.error(new IllegalStateException("no camera"));
            }
        }));
        // A failing Single is answered to the page with FAILURE.
        assertTrue(post(call("9", "scanQRCode", "{}")).contains("'9','scanQRCode','FAILURE'"));
    }

    @Test
    public void backStepsThroughWebHistoryOnTheLoginPage() {
        finishPage("https://" + server.host() + "/Login/Index");
        // Finishing the login page makes the shell's WebView visible.
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.webView).getVisibility());
        shadowOf(webView).setCanGoBack(true);
        // With history available, back calls goBack once and keeps the activity open.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deepLinkDeliveredToTheRunningActivityLoadsTheEnrollAddress() {
        finishPage("https://" + server.host() + "/Login/Index");
        // Delivered through onNewIntent to the running activity. The link's query carries over to
        // the enroll path on the app's own host, so the code parameter keeps its value.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/enroll?code=A1B2")));
        idle();
        assertEquals("https://" + server.host() + "/enroll_qr?code=A1B2", shadowOf(webView).getLastLoadedUrl());
    }

    /** What the browser reports when a request of the page, or the page itself, gets a 503. */
    private void serverError(String path, boolean mainFrame) {
        // A minimal request for the given path on the server's host; mainFrame decides whether the
        // error belongs to the page itself or to one of its subresources.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://" + server.host() + path); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // Reports a 503 with an empty body to the client the app installed.
        shadowOf(webView).getWebViewClient().onReceivedHttpError(webView, request, new WebResourceResponse("text/html", "utf-8", 503,
                "Service Unavailable", Collections.emptyMap(), new ByteArrayInputStream(new byte[0])));
    }

    @Test
    public void serverErrorShowsTheErrorPageAndRetryReloads() {
        // A main-frame 503 is the case that brings up the error view.
        serverError("/", true);
        // The browser finishes the failed load too, which ends the placeholder.
        finishPage("https://" + server.host() + "/");
        View errorView = activity.findViewById(ViewIds.errorView);
        TextView title = errorView.findViewById(ViewIds.titleText);
        // The title ends with the status code and reason phrase in parentheses.
        assertTrue(title.getText().toString().endsWith("(503 Service Unavailable)"));
        // Shown are only the error's title, above its detail, and the retry button.
        List<String> shown = new ArrayList<>();
        AppStartTest.collect(errorView, shown, new ArrayList<>());
        TextView detail = errorView.findViewById(ViewIds.detailText);
        assertEquals(Arrays.asList(title.getText().toString(), activity.getString(R.string.server_error_detail),
                activity.getString(R.string.retry_button)), shown);
        // The title is laid out above the detail, not overlapping it.
        assertTrue(title.getBottom() <= detail.getTop());
        // The WebView is hidden while the error view shows.
        assertEquals(View.GONE, webView.getVisibility());
        errorView.findViewById(ViewIds.textButtonAction).performClick();
        // Retry reloads the current page once rather than loading a new address.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        // The reloaded page shows, though one of its own requests fails.
        serverError("/api/state", false);
        finishPage("https://" + server.host() + "/");
        assertEquals(View.GONE, errorView.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void stateListenerHearsALoadStartThenItsFinish() {
        WebViewComponent component = activity.findViewById(ViewIds.webView);
        List<String> heard = new ArrayList<>();
        component.setWebViewStateListener(new WebPageListener() {
            public void onPageStarted() { heard.add("started"); }
            public void onPageFinished() { heard.add("finished"); }
        });
        // loadUrl takes a Uri supplier and reports the start; the finish comes from finishPage,
        // giving the order started, finished.
        component.loadUrl(() -> Uri.parse("https://" + server.host() + "/"));
        finishPage("https://" + server.host() + "/");
        assertEquals(Arrays.asList("started", "finished"), heard);
    }

    private NavController nav() {
        return Navigation.findNavController(activity, ViewIds.navHost);
    }

    /** What an unlock does: the app's authorization controller marks the session authorized. */
    private void authorize() throws Exception {
        // Reaches the private controller field of AuthFlowViewModel by reflection; renaming that
        // field makes this fail at run time with NoSuchFieldException.
        Field controller = AuthFlowViewModel.class.getDeclaredField("controller");
        controller.setAccessible(true);
        ((AuthorizationController) controller.get(new ViewModelProvider(activity).get(AuthFlowViewModel.class))).markAuthorized();
        // Then follows the unauthorized action and reports the portal page finished, so tests
        // start on a loaded portal page.
        nav().navigate(ViewIds.unauthorizedAction);
        idle();
        finishPage("https://" + server.host() + "/");
    }

    @Test
    public void notificationTapWithAnEnrollmentLinkOpensTheEnrollAddress() throws Exception {
        authorize();
        // The messaging library's tap on a push with a link: a view intent for that link, limited to the app.
        Intent tap = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/enroll?code=A1B2")).setPackage(activity.getPackageName());
        // First checks that the manifest routes such an intent to MainActivity.
        assertEquals(MainActivity.class.getName(), activity.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
        // A new activity started with the tap intent, so the link is handled at start rather than
        // through onNewIntent.
        MainActivity tapped = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        idle();
        // That activity has its own WebView, so it is looked up from its own decor view.
        assertEquals("https://" + server.host() + "/enroll_qr?code=A1B2", shadowOf(findWebView(tapped.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void intentLinkWithoutItsAppOpensTheFallbackInACustomTab() {
        finishPage("https://" + server.host() + "/Login/Index");
        // Makes startActivity throw when nothing resolves, so the absent target app really is
        // absent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addCategory(Intent.CATEGORY_DEFAULT);
        https.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        // A browser activity that handles https views, so the fallback address has somewhere to
        // open.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, https);
        // The intent link is overridden (true) rather than loaded in the WebView. Its package is
        // not installed, so the URL-decoded browser_fallback_url extra is used instead.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "intent://scan/#Intent;scheme=zxing;package=org.example.scanner;S.browser_fallback_url=https%3A%2F%2Fexample.org%2Fscanner;end"));
        idle();
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.org/scanner", tab.getDataString());
        // EXTRA_SESSION is present on Custom Tabs intents, so this shows the fallback opened in a
        // custom tab rather than through a plain view intent.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    /** What the page does when the user opens a link in a new window. */
    private void openPopupLink(String url) {
        // The app's onCreateWindow is expected to put the new popup WebView into this transport.
        WebView.WebViewTransport transport = webView.new WebViewTransport();
        // The message's obj carries the transport, as it does when the platform calls
        // onCreateWindow.
        Message created = Message.obtain(new Handler(Looper.getMainLooper()), 1, transport);
        // Not a dialog, and opened by a user gesture.
        shadowOf(webView).getWebChromeClient().onCreateWindow(webView, false, true, created);
        WebView popup = transport.getWebView();
        // The popup's own client decides where the link goes.
        shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, url);
        idle();
    }

    @Test
    public void popupLinkOpensTheInAppPageWhenAuthorized() throws Exception {
        authorize();
        openPopupLink("https://example.org/help");
        // When authorized, a popup link opens the native page for external links.
        assertEquals(R.id.openExternalLinkMeaPage, nav().getCurrentDestination().getId());
    }

    @Test
    public void backAfterANativePageStillStepsThroughWebHistory() throws Exception {
        authorize();
        openPopupLink("https://example.org/help");
        // Back from the native page returns to the portal page.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.portalWebMeaPage, nav().getCurrentDestination().getId());
        // Finishing the page again puts the shell back where back steps through web history.
        finishPage("https://" + server.host() + "/");
        shadowOf(webView).setCanGoBack(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void downloadsGoThroughTheInjectedScriptOrTheDownloadManager() {
        DownloadListener downloads = shadowOf(webView).getDownloadListener();
        // A data URL is not downloaded directly; it is handed to a script evaluated in the page.
        downloads.onDownloadStart("data:text/plain;base64,QQ==", "agent", "attachment; filename=a.txt", "text/plain", 1);
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("data:text/plain;base64,QQ=="));
        // Blob URLs exist only inside the page, so they also go through the script.
        downloads.onDownloadStart("blob:https://" + server.host() + "/4f1c", "agent", "attachment; filename=report.pdf", "application/pdf", 10);
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("blob:https://" + server.host() + "/4f1c"));
        // A plain https URL goes to the system DownloadManager; one request after all three calls
        // shows the first two did not use it.
        downloads.onDownloadStart("https://" + server.host() + "/files/report.pdf", "agent", "attachment; filename=report.pdf", "application/pdf", 10);
        DownloadManager manager = activity.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(manager).getRequestCount());
    }

    @Test
    public void consoleMessagesReachTheJavaScriptConsoleLog() throws Exception {
        shadowOf(webView).getWebChromeClient().onConsoleMessage(new ConsoleMessage("portal ready", "app.js", 3, ConsoleMessage.MessageLevel.LOG));
        // Console output lands in this file under the app's files directory, and the whole file is
        // read.
        File log = new File(activity.getFilesDir(), "logs/java_script_console.log");
        assertTrue(new String(Files.readAllBytes(log.toPath())).contains("portal ready"));
    }

    @Test
    public void holdingTheErrorIconTenSecondsOpensTheDefaultPage() {
        TestScheduler clock = new TestScheduler();
        // Installed after the start, so only computation work scheduled from now on uses this
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        View icon = activity.findViewById(ViewIds.errorView).findViewById(ViewIds.iconImage);
        // A touch that the system cancels holds nothing.
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A cancelled press must stop the hold, so even a full ten seconds after it do not open
        // the debug page.
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        idle();
        assertNotEquals(R.id.debugMeaPage, nav().getCurrentDestination().getId());
        // A new press held: nine seconds are not enough, and the tenth opens the debug page.
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        clock.advanceTimeBy(9, TimeUnit.SECONDS);
        idle();
        assertNotEquals(R.id.debugMeaPage, nav().getCurrentDestination().getId());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertEquals(R.id.debugMeaPage, nav().getCurrentDestination().getId());
    }

    @Test
    public void outdatedWebViewOpensTheUpdatePageWhoseButtonOpensTheStore() {
        // Replaces the version from setup; the activity started next sees the older WebView and is
        // sent to the update page.
        AppStartTest.installWebView("59.0.3071.0");
        MainActivity gated = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(R.id.updateRequiredMeaPage, Navigation.findNavController(gated, ViewIds.navHost).getCurrentDestination().getId());
        gated.findViewById(ViewIds.actionButton).performClick();
        Intent store = shadowOf(gated).getNextStartedActivity();
        // The button opens the store app, through its package, on the listing for the system
        // WebView package.
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.webview", store.getDataString());
    }

    @Test
    public void authorizationMethodConfigOpensTheMethodPageAndAnswersWhenItCloses() {
        // commit() writes synchronously, so the method is stored before the bridge call reads it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("AUTHORIZATION_METHOD", "PIN").commit();
        // Opening the method configuration navigates to the setup dialog; the answer is checked
        // only after reloadUrl below.
        post(call("10", "openAuthorizationMethodConfig", "{}"));
        assertEquals(R.id.setupAuthorizationMethodDialogPage, nav().getCurrentDestination().getId());
        // After reloadUrl the pending answer goes out with the stored method, PIN, as its result.
        new ViewModelProvider(activity).get(BrowserViewModel.class).reloadUrl();
        idle();
        assertEquals("nativeAppBridge.messageResponse('10','openAuthorizationMethodConfig','SUCCESS','{\"result\":\"PIN\"}');",
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void qrScanRequestOpensTheScannerAndLeavingItAnswersEmpty() throws Exception {
        authorize();
        assertEquals(R.id.portalWebMeaPage, nav().getCurrentDestination().getId());
        // ML Kit is initialised directly, as in QrScanTest, before the scanner page needs it.
        MlKitContext.initializeIfNeeded(activity.getApplicationContext());
        post(call("11", "scanQRCode", "{}"));
        assertEquals(R.id.qrCodeScannerPage, nav().getCurrentDestination().getId());
        // Leaving the scanner with back is answered SUCCESS with an empty object, not FAILURE.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals("nativeAppBridge.messageResponse('11','scanQRCode','SUCCESS','{}');", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void qrScanRequestAnswersWithTheScannedEnrollmentCode() throws Exception {
        authorize();
        MlKitContext.initializeIfNeeded(activity.getApplicationContext());
        // Granted up front so the scanner opens the camera without showing the permission page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        post(call("13", "scanQRCode", "{}"));
        // The static helpers from QrScanTest feed the camera and give it time to decode.
        QrScanTest.showQrCode("links.vendor.example/enroll_qr");
        QrScanTest.scanFor(3000);
        assertEquals(R.id.portalWebMeaPage, nav().getCurrentDestination().getId());
        // JSON escapes the slash in the result as backslash-slash, and the single-quoted script
        // doubles that backslash, so the script holds two backslashes before the slash, written
        // here as four.
        assertEquals("nativeAppBridge.messageResponse('13','scanQRCode','SUCCESS','{\"result\":\"links.vendor.example\\\\/enroll_qr\"}');",
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void blobRequestOpensTheSaveDialogAndAnEmptyOneFails() throws Exception {
        authorize();
        // A request with base64 data, a MIME type and a file name is answered SUCCESS and opens
        // the system create-document picker for a result.
        assertTrue(post(call("14", "blobRequest", "{\"data\":\"data:text/plain;base64,QQ==\",\"mimetype\":\"text/plain\",\"filename\":\"a.txt\"}"))
                .contains("'14','blobRequest','SUCCESS'"));
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // Empty data is answered FAILURE.
        assertTrue(post(call("15", "blobRequest", "{\"data\":\"\"}")).contains("'15','blobRequest','FAILURE'"));
    }

    @Test
    public void googleSignInRequestStartsTheSignInAndACancelAnswersEmpty() {
        finishPage("https://" + server.host() + "/Login/Index");
        // Sign-in is requested from the login page.
        post(call("12", "signInWithGoogle", "{}"));
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(signIn.intent.getComponent().getClassName().contains("SignInHubActivity"));
        // A cancelled sign-in is answered SUCCESS with an empty object, the same shape as leaving
        // the scanner.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("nativeAppBridge.messageResponse('12','signInWithGoogle','SUCCESS','{}');", shadowOf(webView).getLastEvaluatedJavascript());
    }
}
