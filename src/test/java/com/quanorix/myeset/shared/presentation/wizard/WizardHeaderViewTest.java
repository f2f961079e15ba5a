/*
 * Checks, in a Robolectric activity, that a WizardHeaderView built from a context alone inflates a
 * layout that holds the header text view, and that the header's text starts empty.
 */
package com.quanorix.myeset.shared.presentation.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.navigation.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class WizardHeaderViewTest {
    @Test
    public void inflatesItsLayoutWithAnEmptyHeaderByDefault() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is set before the view is built, so its layout inflates against that
        // theme's attributes.
        activity.setTheme(resources.R.style.AppTheme);
        WizardHeaderView view = new WizardHeaderView(activity);
        TextView header = view.findViewById(ViewIds.headerText);
        assertNotNull(header);
        assertEquals("", header.getText().toString());
    }
}
