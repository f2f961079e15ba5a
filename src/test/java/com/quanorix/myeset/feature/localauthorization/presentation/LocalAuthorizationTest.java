/*
 * Drives the web login, enrollment and local unlock through MainActivity against a local
 * IdentityServer. In start(), IO work runs inline and computation timers run on a TestScheduler,
 * so timeouts move only when a test advances clock; the hosts are pointed at the server and the
 * consent page is answered before the first login page is reported loaded. Helpers read the
 * current navigation destination by resource name, press views and report page loads to the web
 * view's client; signIn fetches the server's real redirect and feeds it back as a finished page.
 * Each helper idles the main looper first so navigation settles before the next check.
 */
package com.quanorix.myeset.feature.localauthorization.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import app.navigation.StringIds;
import app.navigation.ViewIds;
import auth.AuthFlowViewModel;
import com.quanorix.app.esethome.main.AppStartTest;
import com.quanorix.myeset.main.presentation.MainActivity;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import standin.IdentityServer;
import webview.bridge.WebBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * The web login, the enrollment and the local unlock, driven from the app's start in the main
 * activity against the stand-in identity server: the test plays the browser's part (pages
 * finished), the user's (taps) and the portal's (bridge messages).
 */
@RunWith(RobolectricTestRunner.class)
public class LocalAuthorizationTest {
    /** The pin board's key for each digit. */
    private static final int[] KEYS = {ViewIds.digitZero, ViewIds.digitOne, ViewIds.digitTwo, ViewIds.digitThree,
            ViewIds.digitFour, ViewIds.digitFive, ViewIds.digitSix, ViewIds.digitSeven, ViewIds.digitEight, ViewIds.digitNine};

    /**
     * The app writes its authorization state to these default preferences, where the tests read
     * keys such as AUTHORIZATION_METHOD and the stored PIN.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    /**
     * Installed as the computation scheduler in start(), so relock and other timers fire only when
     * a test advances this clock.
     */
    private final TestScheduler clock = new TestScheduler();
    private IdentityServer server;
    private ActivityController<MainActivity> activity;

    @Before
    public void start() throws Exception {
        // Handlers are set before the activity is built so the app picks them up; stop() resets
        // them for the next test.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        server = new IdentityServer();
        AppStartTest.pointHostsAt(server);
        AppStartTest.installWebView("120.0.6099.0");
        // Biometrics start unusable, so enrollment goes to the PIN setup; enrollWithBiometrics
        // switches them on.
        allowBiometrics(false);
        // Notifications allowed, so the onboarding passes its notification page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // A fresh start first asks for the crash-reporting consent.
        click(ViewIds.buttonTextAction);
        // Reports the login page the web view was asked to load as finished, so every test starts
        // on a loaded login page.
        finishLoad();
    }

    @After
    public void stop() throws Exception {
        RxJavaPlugins.reset();
        server.close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment page() {
        idle();
        // The navigation host's primary fragment is the page now shown; page() idles first so a
        // pending navigation has completed.
        NavHostFragment host = (NavHostFragment) activity.get().getSupportFragmentManager().findFragmentById(ViewIds.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View view(int id) {
        return page().requireView().findViewById(id);
    }

    private void click(int id) {
        idle();
        activity.get().findViewById(id).performClick();
        idle();
    }

    /** The current page's id name. */
    private String current() {
        idle();
        NavController nav = Navigation.findNavController(activity.get(), ViewIds.navHost);
        // Maps the destination id to its resource entry name, such as loginWebMeaPage, which is
        // what the tests compare.
        return context.getResources().getResourceEntryName(nav.getCurrentDestination().getId());
    }

    private WebView webView() {
        return find(activity.get().findViewById(ViewIds.webView));
    }

    /**
     * Depth-first search for the first WebView under a view; returns null when there is none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** What the browser reports once it has loaded a page. */
    private void finishPage(String url) {
        idle();
        // The shadow web view does not load pages, so the test calls the app's WebViewClient with
        // the finished URL itself.
        shadowOf(webView()).getWebViewClient().onPageFinished(webView(), url);
        idle();
    }

    /** The page that the web view was last asked to load has loaded. */
    private void finishLoad() {
        finishPage(shadowOf(webView()).getLastLoadedUrl());
    }

    /** What the server answers to the login request that the web view was asked to load: the callback URL. */
    private String callback() throws IOException {
        // Requests the login URL the app built without following redirects, so the Location header
        // of the server's redirect is the callback URL with its code and session_state.
        HttpURLConnection login = (HttpURLConnection) new URL(shadowOf(webView()).getLastLoadedUrl()).openConnection();
        login.setInstanceFollowRedirects(false);
        String location = login.getHeaderField("Location");
        login.disconnect();
        return location;
    }

    /** Logs in on the login page and continues from the success page to the enrollment. */
    private void signIn() throws IOException {
        // Reporting the callback as loaded lets the login page take it; the action button then
        // leaves the success page for enrollment.
        finishPage(callback());
        click(ViewIds.actionButton);
    }

    private void type(String pin) {
        // Each character indexes KEYS by its digit value, for example '3' - '0' = 3 presses
        // digitThree; only the characters 0 to 9 map to a key.
        for (char digit : pin.toCharArray()) view(KEYS[digit - '0']).performClick();
        idle();
    }

    private void typeAndConfirm(String pin) {
        type(pin);
        click(ViewIds.actionButton);
    }

    private AuthFlowViewModel auth() {
        // Asks the activity's provider, so it returns the activity-scoped instance the pages use,
        // which also survives recreate().
        return new ViewModelProvider(activity.get()).get(AuthFlowViewModel.class);
    }

    private void allowBiometrics(boolean usable) {
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(usable);
    }

    private void enrollWithBiometrics() throws IOException {
        allowBiometrics(true);
        signIn();
        assertEquals("enrollmentMeaPage", current());
        View next = view(ViewIds.actionButton);
        // The next button stays disabled until a method is picked; here firstContainer is the
        // biometric choice.
        assertFalse(next.isEnabled());
        click(ViewIds.firstContainer);
        assertTrue(next.isEnabled());
        click(ViewIds.actionButton);
        // Approves the prompt the action opened, then reports the following portal page as loaded.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        finishLoad();
    }

    @Test
    public void loginPageTakesTheCallbackAndShowsTheSuccessPageWithItsMode() throws Exception {
        assertEquals("loginWebMeaPage", current());
        String callback = callback();
        // A different page is reported first; the callback reported after it still leads to the
        // success page.
        finishPage("https://" + server.host() + "/Register");
        finishPage(callback);
        assertEquals("registrationLoginSuccessPage", current());
        assertEquals(context.getString(StringIds.registrationSuccessTitle), ((TextView) view(ViewIds.infoTitle)).getText().toString());
        // The session_state from the callback's query is the value stored as the enrollment
        // session.
        assertEquals(Uri.parse(callback).getQueryParameter("session_state"), prefs.getString("ENROLLMENT_AUTHORIZATION_SESSION", null));
    }

    @Test
    public void pinEnrollmentExchangesTheCodeAndThePinUnlocks() throws Exception {
        signIn();
        // Without usable biometrics enrollment goes straight to the PIN setup.
        assertEquals("setupPinMeaPage", current());
        // Entered twice: the first entry is the new PIN, the second its confirmation.
        typeAndConfirm("135792");
        typeAndConfirm("135792");
        finishLoad();
        assertTrue(auth().isAuthorized());
        assertEquals("PIN", prefs.getString("AUTHORIZATION_METHOD", null));
        assertEquals("portalWebMeaPage", current());

        // Relock: 180 s in the background.
        activity.pause();
        clock.advanceTimeBy(179, TimeUnit.SECONDS);
        idle();
        assertTrue(auth().isAuthorized());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        activity.resume();
        // Resuming after the lock shows the PIN page instead of the portal.
        assertEquals("pinAuthorizationMeaPage", current());
        // A wrong six-digit entry is checked once its last digit is typed, with no confirm press,
        // and raises the failed-attempt count from 0 to 1.
        type("135790");
        assertEquals(1, prefs.getInt("INVALID_AUTHENTICATION_ATTEMPTS_COUNT", 0));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        // The PIN text is checked only after the clock has moved one more second, so work the page
        // scheduled on the computation scheduler has run.
        assertEquals(View.VISIBLE, view(ViewIds.pinText).getVisibility());
        type("135792");
        finishLoad();
        assertTrue(auth().isAuthorized());
        assertEquals("portalWebMeaPage", current());
    }

    @Test
    public void portalRefreshesTheTokensOnItsLoginPathWhenTheHostHasAPort() throws Exception {
        signIn();
        typeAndConfirm("135792");
        typeAndConfirm("135792");
        finishLoad();
        // The refresh token in use after enrollment; loading the portal's Login/Logout path must
        // leave a different one stored.
        String used = prefs.getString("TOKEN_REFRESH", "");
        finishPage("https://" + server.host() + "/Login/Logout");
        assertNotEquals(used, prefs.getString("TOKEN_REFRESH", ""));
    }

    @Test
    public void pinSetupRejectsTrivialPinsRestartsOnMismatchAndKeepsDigitsOverRecreation() throws Exception {
        signIn();
        // A repeated digit, an ascending run and a descending run are each refused: the page shows
        // the PIN text and waits for a new first PIN.
        for (String trivial : new String[]{"444444", "345678", "876543"}) {
            typeAndConfirm(trivial);
            assertEquals(View.VISIBLE, view(ViewIds.pinText).getVisibility());
        }
        typeAndConfirm("135792");
        // This confirmation differs from 135792, so the setup starts over.
        typeAndConfirm("135790");
        // The mismatch restarts: the next entry is a first PIN again.
        typeAndConfirm("246813");
        // Half of 246813 is typed before recreate() and the rest after it, so the stored result
        // shows the typed digits survived the recreation.
        type("246");
        activity.recreate();
        type("813");
        click(ViewIds.actionButton);
        // The confirmed PIN is stored as typed under AUTHORIZATION_PIN_LOCAL.
        assertEquals("246813", prefs.getString("AUTHORIZATION_PIN_LOCAL", null));
        assertTrue(auth().isAuthorized());
    }

    @Test
    public void biometricEnrollmentExchangesTheCodeAndBiometricsUnlock() throws Exception {
        enrollWithBiometrics();
        assertTrue(auth().isAuthorized());
        assertEquals("BIOMETRICS", prefs.getString("AUTHORIZATION_METHOD", null));
        assertEquals("portalWebMeaPage", current());

        // Relock: the screen turns off.
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals("biometricsAuthorizationMeaPage", current());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        finishLoad();
        assertTrue(auth().isAuthorized());
        assertEquals("portalWebMeaPage", current());
    }

    @Test
    public void biometricErrorOpensTheFailurePageWhoseButtonRetries() throws Exception {
        enrollWithBiometrics();
        // Asks for authorization again so a fresh biometric prompt is open for the error below.
        auth().requestAuthorization();
        idle();
        // Error code 1 ends the prompt and opens the failure page; its button returns to the
        // biometric page with a new prompt.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(1, "unavailable");
        assertEquals("biometricsAuthorizationFailMeaPage", current());
        click(ViewIds.textButtonAction);
        assertEquals("biometricsAuthorizationMeaPage", current());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        finishLoad();
        assertEquals("portalWebMeaPage", current());
    }

    @Test
    public void portalChangesTheMethodAndHearsTheNewOne() throws Exception {
        enrollWithBiometrics();
        ((WebBridge) shadowOf(webView()).getJavascriptInterface("nativeAppBridge"))
                .postMessage("{\"uuid\":\"1\",\"method\":\"openAuthorizationMethodConfig\",\"inputParams\":{}}");
        assertEquals("setupAuthorizationMethodDialogPage", current());
        // secondContainer is the PIN choice here, which opens the PIN setup dialog.
        click(ViewIds.secondContainer);
        click(ViewIds.actionButton);
        assertEquals("setupPinDialogPage", current());
        typeAndConfirm("135792");
        typeAndConfirm("135792");
        assertEquals("PIN", prefs.getString("AUTHORIZATION_METHOD", null));
        // The app answers the portal by evaluating JavaScript that carries the uuid, the method
        // name, SUCCESS and the new method.
        String answer = shadowOf(webView()).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("'1','openAuthorizationMethodConfig','SUCCESS'") && answer.contains("PIN"));
    }
}
