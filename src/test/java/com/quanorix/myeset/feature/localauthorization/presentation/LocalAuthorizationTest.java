package com.quanorix.myeset.feature.localauthorization.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.ViewIds;
import app.viewmodel.BrowserViewModel;
import app.viewmodel.SettingsViewModel;
import auth.AuthFlowViewModel;
import com.quanorix.myeset.feature.garvara.entity.JsResponse;
import com.quanorix.myeset.main.presentation.MainActivity;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import requests.BridgeRequest;
import standin.IdentityServer;
import webview.bridge.BridgeHandler;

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

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Local authorization pages driven in the main activity's navigation host, signed in against the
 * stand-in identity server.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalAuthorizationTest {
    /** The pin board's key for each digit. */
    private static final int[] KEYS = {ViewIds.textEleven, ViewIds.textSix, ViewIds.textTen, ViewIds.textNine,
            ViewIds.textFour, ViewIds.textThree, ViewIds.textEight, ViewIds.textSeven, ViewIds.textOne, ViewIds.textFive};

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    private final TestScheduler clock = new TestScheduler();
    private IdentityServer server;
    private ActivityController<MainActivity> activity;

    @Before
    public void start() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        server = new IdentityServer();
        server.trustInThisProcess();
        prefs.edit().putString("PORTAL_LOGIN_HOST", server.host()).putString("PORTAL_MY_ESET_HOST", server.host()).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void stop() throws Exception {
        RxJavaPlugins.reset();
        server.close();
    }

    private NavController nav() {
        return Navigation.findNavController(activity.get(), ViewIds.navHost);
    }

    private View open(int destination) {
        nav().navigate(destination);
        return page().requireView();
    }

    private Fragment page() {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.get().getSupportFragmentManager().findFragmentById(ViewIds.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int current() {
        shadowOf(Looper.getMainLooper()).idle();
        return nav().getCurrentDestination().getId();
    }

    private void type(String pin) {
        View page = page().requireView();
        for (char digit : pin.toCharArray()) page.findViewById(KEYS[digit - '0']).performClick();
    }

    private void typeAndConfirm(String pin) {
        type(pin);
        page().requireView().findViewById(ViewIds.actionButton).performClick();
    }

    private AuthFlowViewModel auth() {
        return new ViewModelProvider(activity.get()).get(AuthFlowViewModel.class);
    }

    /** The web login: the authorize page answers with the callback URL, which the app takes in. */
    private void signIn() throws Exception {
        SettingsViewModel settings = new ViewModelProvider(activity.get()).get(SettingsViewModel.class);
        HttpURLConnection login = (HttpURLConnection) new URL(settings.getState().getLoginUri().toString()).openConnection();
        login.setInstanceFollowRedirects(false);
        settings.submitUrl(login.getHeaderField("Location"));
        login.disconnect();
    }

    private void relock() {
        auth().requestAuthorization();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(auth().isAuthorized());
    }

    private void allowBiometrics() {
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
    }

    @Test
    public void pinEnrollmentExchangesTheCodeAndThePinUnlocks() throws Exception {
        signIn();
        // Without usable biometrics enrollment goes straight to the PIN setup.
        open(ViewIds.enrollmentStateDestination);
        assertEquals(ViewIds.pinSetupDestination, current());
        typeAndConfirm("135792");
        typeAndConfirm("135792");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(auth().isAuthorized());
        assertEquals("PIN", prefs.getString("AUTHORIZATION_METHOD", null));

        relock();
        View page = open(ViewIds.pinAction);
        type("135790");
        assertEquals(1, prefs.getInt("INVALID_AUTHENTICATION_ATTEMPTS_COUNT", 0));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(ViewIds.pinText).getVisibility());
        type("135792");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(auth().isAuthorized());
    }

    @Test
    public void biometricEnrollmentExchangesTheCodeAndBiometricsUnlock() throws Exception {
        allowBiometrics();
        signIn();
        View page = open(ViewIds.enrollmentStateDestination);
        View next = page.findViewById(ViewIds.actionButton);
        assertFalse(next.isEnabled());
        page.findViewById(ViewIds.firstContainer).performClick();
        assertTrue(next.isEnabled());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(auth().isAuthorized());
        assertEquals("BIOMETRICS", prefs.getString("AUTHORIZATION_METHOD", null));

        relock();
        open(ViewIds.biometricAction);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(auth().isAuthorized());
    }

    @Test
    public void biometricErrorOpensTheFailurePageWhoseButtonRetries() {
        allowBiometrics();
        prefs.edit().putString("AUTHORIZATION_METHOD", "BIOMETRICS").commit();
        open(ViewIds.biometricAction);
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(1, "unavailable");
        assertEquals(ViewIds.biometricsAuthorizationFailMeaPage, current());
        page().requireView().findViewById(ViewIds.actionButton).performClick();
        assertEquals(ViewIds.biometricsAuthorizationMeaPage, current());
    }

    @Test
    public void pinSetupRejectsTrivialPinsRestartsOnMismatchAndKeepsDigitsOverRecreation() {
        open(ViewIds.pinSetup);
        for (String trivial : new String[]{"444444", "345678", "876543"}) {
            typeAndConfirm(trivial);
            assertEquals(View.VISIBLE, page().requireView().findViewById(ViewIds.pinText).getVisibility());
        }
        typeAndConfirm("135792");
        typeAndConfirm("135790");
        // The mismatch restarts: the next entry is a first PIN again.
        typeAndConfirm("246813");
        type("246");
        activity.recreate();
        type("813");
        page().requireView().findViewById(ViewIds.actionButton).performClick();
        assertEquals("246813", prefs.getString("AUTHORIZATION_PIN_LOCAL", null));
    }

    @Test
    public void portalChangesTheMethodAndHearsTheNewOne() {
        prefs.edit().putString("AUTHORIZATION_METHOD", "BIOMETRICS").commit();
        BrowserViewModel browser = new ViewModelProvider(activity.get()).get(BrowserViewModel.class);
        BridgeHandler config = null;
        for (BridgeHandler handler : browser.getInteractors()) {
            if (handler.getMethodName().equals("openAuthorizationMethodConfig")) config = handler;
        }
        TestObserver<JsResponse> answer = config.handle(new BridgeRequest("1", "openAuthorizationMethodConfig", Collections.emptyMap())).test();
        // Without usable biometrics the method page hands straight on to the PIN setup.
        assertEquals(ViewIds.pinStateDestination, current());
        typeAndConfirm("135792");
        typeAndConfirm("135792");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PIN", answer.values().get(0).getValues().get("result"));
    }
}
