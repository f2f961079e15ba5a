/*
 * Launches ExternalConfigActivity with a configuration bundle under the "bundleData" extra and
 * checks three steps in order. The bundle's key and value appear as one line in the info subtitle.
 * The action button then starts MainActivity, and the configuration activity finishes itself.
 */
package com.quanorix.myeset.feature.testingconfig.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.quanorix.myeset.main.presentation.ExternalConfigActivity;
import com.quanorix.myeset.main.presentation.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.navigation.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ExternalConfigMeaPageTest {
    @Test
    public void theLaunchBundleIsAppliedShownAndFinishOpensTheMainActivity() {
        Bundle config = new Bundle();
        // One entry, whose key and value are expected joined by a single space in the subtitle.
        config.putString("open_external_links_with", "app");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExternalConfigActivity.class).putExtra("bundleData", config);
        ActivityController<ExternalConfigActivity> controller = Robolectric.buildActivity(ExternalConfigActivity.class, intent).setup();
        // Idles so work posted while applying the bundle has run before the subtitle is read.
        shadowOf(Looper.getMainLooper()).idle();
        ExternalConfigActivity activity = controller.get();

        assertEquals("open_external_links_with app", ((TextView) activity.findViewById(ViewIds.infoSubtitle)).getText().toString());

        activity.findViewById(ViewIds.actionButton).performClick();
        // The shadow records the start the click asked for; Robolectric does not launch it.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
