/*
 * Checks the preferences layer under Robolectric. StorageModule's encrypted preferences must fall
 * back to the plain defaults when no master key can be made. A PreferenceStore over
 * "default_settings" must round-trip each value type and read observed values only once.
 */
package preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.storage.StorageModule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own store object.
     */
    private final PreferenceStore store = new PreferenceStore(
            RuntimeEnvironment.getApplication().getSharedPreferences("default_settings", Context.MODE_PRIVATE));

    @Test
    public void encryptedPreferencesFallBackToTheDefaultOnesWhenTheKeystoreFails() {
        // Robolectric has no Android keystore, so the master key can't be made.
        Context app = RuntimeEnvironment.getApplication();
        StorageModule storage = new StorageModule();
        SharedPreferences defaults = storage.provideDefaultPreferences(app);
        // assertSame shows that the fallback hands back the very defaults instance passed in.
        assertSame(defaults, storage.provideEncryptedPreferences(app, defaults));
    }

    @Test
    public void keepsEachTypeAndANullStringClearsTheKey() {
        store.putString("s", "v");
        store.putBoolean("b", true);
        store.putInt("i", 4);
        store.putLong("l", 5L);
        assertEquals("v", store.getStringSingle("s", "").blockingGet());
        assertTrue(store.getBoolean("b", false));
        assertEquals(4, store.getInt("i", 0));
        assertEquals(5L, store.getLong("l", 0L));
        // After a null string the key is gone, so the default "d" comes back, not "v" and not
        // null.
        store.putString("s", null);
        assertEquals("d", store.getString("s", "d"));
    }

    @Test
    public void observeIntReadsOnceSoItsSubscriberMayWriteTheSameKey() {
        List<Integer> seen = new ArrayList<>();
        // The subscriber gets 0, the default, and writes 1 to the same key. seen stays [0],
        // showing that the observation emitted once and didn't fire again on that write.
        store.observeInt("n", 0).subscribe(n -> {
            seen.add(n);
            store.putInt("n", n + 1);
        });
        assertEquals(List.of(0), seen);
        // A new read sees the 1 that the subscriber wrote.
        assertEquals(1, (int) store.observeInt("n", 0).blockingGet());
    }
}
