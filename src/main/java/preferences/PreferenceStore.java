package preferences;

import android.content.SharedPreferences;

import com.quanorix.myeset.hilt.qualifier.EncryptedPreferences;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Typed key/value settings over the app's encrypted SharedPreferences (plain ones when the
 * keystore fails). The Rx reads are one-shot: each subscription reads the current value once.
 */
@Singleton
public class PreferenceStore {
    private final SharedPreferences preferences;

    @Inject
    public PreferenceStore(@EncryptedPreferences SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    /**
     * A null value removes the key.
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return preferences.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int def) {
        return preferences.getInt(key, def);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long def) {
        return preferences.getLong(key, def);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Emits the value stored when subscribed and completes, so a subscriber may write the same key
     * without being called again.
     */
    public Single<Integer> observeInt(String key, int def) {
        return Single.fromCallable(() -> getInt(key, def));
    }

    public Single<String> getStringSingle(String key, String def) {
        return Single.fromCallable(() -> getString(key, def));
    }
}
