/*
 * Checks that TestingConfigViewModel applies config text line by line, here with only
 * OpenExternalLinksCommand over the default shared preferences. A text with an unknown command, or
 * with only blanks, returns false and leaves the preference as it was.
 */
package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.debugcommands.OpenExternalLinksCommand;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class TestingConfigViewModelTest {
    @Test
    public void theConfigTextRunsItsCommandsOrFailsAsAWhole() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        TestingConfigViewModel viewModel = new TestingConfigViewModel(Set.of(new OpenExternalLinksCommand(new PreferenceStore(prefs))));

        // A trailing newline is accepted, and "app" sets the inside-app flag to true.
        assertTrue(viewModel.applyConfig("open_external_links_with app\n"));
        assertTrue(prefs.getBoolean("OPEN_EXTERNAL_LINKS_INSIDE_APP", false));
        // The first line is valid but the second names no known command, so the whole text fails
        // and the flag keeps its earlier true.
        assertFalse(viewModel.applyConfig("open_external_links_with browser\nchange_nothing x"));
        assertTrue(prefs.getBoolean("OPEN_EXTERNAL_LINKS_INSIDE_APP", false));
        assertFalse(viewModel.applyConfig(" \n"));
        assertEquals("open_external_links_with browser", viewModel.describeConfig("open_external_links_with browser"));
        // The flag now reads false even with true as the default, so describeConfig also applied
        // the browser setting.
        assertFalse(prefs.getBoolean("OPEN_EXTERNAL_LINKS_INSIDE_APP", true));
    }
}
