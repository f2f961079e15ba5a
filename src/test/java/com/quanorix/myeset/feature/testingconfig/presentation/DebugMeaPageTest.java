/*
 * Starts the app past the consent step, opens its default page and types configuration text into
 * that page's input field. Each submit returns the message its snackbar then shows. Recognised
 * lines must store new hosts in the default shared preferences. A text with an unrecognised line
 * must report failure and leave the stored host unchanged.
 */
package com.quanorix.myeset.feature.testingconfig.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import app.navigation.ViewIds;

import com.quanorix.app.esethome.main.AppStartTest;
import com.quanorix.myeset.main.presentation.MainActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import resources.R;

/** The debug page of the started app applies a testing configuration through the app's debug commands. */
@RunWith(RobolectricTestRunner.class)
public class DebugMeaPageTest {
    /**
     * Set inside the test, because the io scheduler override must be in place before the app
     * starts.
     */
    private MainActivity activity;

    @After
    public void tearDown() {
        // Drops the io override so it does not reach other test classes.
        RxJavaPlugins.reset();
    }

    private String submit(String config) {
        ((EditText) activity.findViewById(ViewIds.inputField)).setText(config);
        activity.findViewById(ViewIds.submitButton).performClick();
        // Runs the click's queued work, including posting the snackbar, before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up by the Material library's snackbar text id.
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return snackbar.getText().toString();
    }

    @Test
    public void serverCommandsChangeTheHostsAndAnUnknownCommandFails() {
        // Io work runs inline, so any io-scheduled part of applying the commands finishes within
        // the click.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        activity = AppStartTest.startPastConsent().get();
        // Brings up the page that holds the input field and submit button.
        activity.openDefaultPage();
        shadowOf(Looper.getMainLooper()).idle();

        // Two lines, two commands: one sets the portal host, the other the login host.
        assertEquals(activity.getString(R.string.config_applied),
                submit("change_server_to portal.test\nchange_login_server_to login.test"));
        assertEquals("portal.test", prefs.getString("PORTAL_MY_ESET_HOST", null));
        assertEquals("login.test", prefs.getString("PORTAL_LOGIN_HOST", null));
        // The first line alone would be valid, but the second is not; the portal host still
        // holding its earlier value shows that no line of a failing text is applied.
        assertEquals(activity.getString(R.string.config_failed), submit("change_server_to other.test\nrestart_now"));
        assertEquals("portal.test", prefs.getString("PORTAL_MY_ESET_HOST", null));
    }
}
