package com.quanorix.app.esethome.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import app.navigation.ViewIds;

import com.quanorix.myeset.main.presentation.MainActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import resources.R;

import standin.IdentityServer;

/**
 * The README's start command: starts the application and its launcher activity with the login and
 * portal hosts pointed at the stand-in server, saves a picture of the first screen (the crash-reporting
 * consent) and prints its texts, answers it, then saves a picture of the window under target/, prints
 * the texts on screen and the address the web view was asked to load.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private IdentityServer server;

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        if (server != null) server.close();
    }

    @Test
    public void startsTheApplicationWithItsRootComponent() {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        Object component = application.generatedComponent();
        assertTrue(component instanceof MainComponent);
        assertSame(component, application.generatedComponent());
    }

    @Test
    public void startsMainActivityOnTheLoginPage() throws Exception {
        server = new IdentityServer();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        pointHostsAt(server);
        installWebView("120.0.6099.0");

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainActivity activity = controller.get();
        List<String> texts = show(activity, "start-consent.png", new ArrayList<>());
        assertTrue(texts.contains(activity.getString(R.string.crash_reporting_question)));
        assertTrue(texts.contains(activity.getString(R.string.crash_reporting_decline)));
        assertNotEquals(View.VISIBLE, activity.findViewById(ViewIds.placeholder).getVisibility());
        assertNotEquals(View.VISIBLE, activity.findViewById(ViewIds.webView).getVisibility());
        activity.findViewById(ViewIds.buttonTextAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<WebView> webViews = new ArrayList<>();
        show(activity, "start.png", webViews);
        String url = shadowOf(webViews.get(0)).getLastLoadedUrl();
        System.out.println("Web view asked to load: " + url);

        Uri loaded = Uri.parse(url);
        assertEquals(server.host(), loaded.getEncodedAuthority());
        assertEquals("code", loaded.getQueryParameter("response_type"));
    }

    /** Points the login and portal hosts at the stand-in server. */
    public static void pointHostsAt(IdentityServer server) throws Exception {
        server.trustInThisProcess();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("PORTAL_LOGIN_HOST", server.host()).putString("PORTAL_MY_ESET_HOST", server.host()).commit();
    }

    /** Starts MainActivity and answers the crash-reporting consent that a fresh start asks first; then the main page routes. */
    public static ActivityController<MainActivity> startPastConsent() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().findViewById(ViewIds.buttonTextAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Installs the host's system web view, which the browser version gate looks for. */
    public static void installWebView(String versionName) {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = versionName;
        webView.applicationInfo = new ApplicationInfo();
        webView.applicationInfo.packageName = webView.packageName;
        webView.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(webView);
    }

    /** Saves a picture of the window under target/ and prints the texts on screen, which it returns. */
    private static List<String> show(MainActivity activity, String picture, List<WebView> webViews) throws Exception {
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", picture))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(window, texts, webViews);
        System.out.println("Texts on screen (" + picture + "): " + texts);
        return texts;
    }

    /** Gathers the texts shown under a view and the web views in it. */
    public static void collect(View view, List<String> texts, List<WebView> webViews) {
        if (view instanceof WebView) webViews.add((WebView) view);
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts, webViews);
        }
    }
}
