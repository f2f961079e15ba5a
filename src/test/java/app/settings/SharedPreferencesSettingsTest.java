/*
 * Checks SharedPreferencesSettings against the raw SharedPreferences it wraps: booleans are stored
 * as ints and read back by value, and writes are held while auto-commit is off.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesSettingsTest {
    private final SharedPreferences preferences =
            RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    private final SharedPreferencesSettings settings = new SharedPreferencesSettings(preferences);

    @Test
    public void storesBooleansAsOneOrZeroAndReadsOtherIntsAsFalse() {
        settings.putBoolean("b", true);
        // true is stored as the int 1; a default of -1 would show the key was never written.
        assertEquals(1, preferences.getInt("b", -1));
        assertTrue(settings.getBoolean("b", false));
        settings.putInt("b", 5);
        // The int 5 under the same key reads as false, even with true as the default.
        assertFalse(settings.getBoolean("b", true));
        // A missing key returns the given default.
        assertTrue(settings.getBoolean("missing", true));
    }

    @Test
    public void holdsWritesWhileAutoCommitIsOff() {
        settings.disableAutoCommit();
        settings.putString("s", "v");
        // With auto-commit off the write is held, so the read still returns the default null until
        // enableAutoCommit.
        assertNull(settings.getString("s", null));
        settings.enableAutoCommit();
        assertEquals("v", settings.getString("s", null));
    }
}
