/*
 * Provides storage-related objects from an application Context: default and encrypted
 * SharedPreferences, device identifiers loaded from a PreferenceStore, and the internal files path
 * plus two log folders. The encrypted preferences depend on the default ones, which serve as the
 * fallback when encrypted storage cannot be set up.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import auth4.DeviceIdentifiers;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;
import app.logging.LogConstants;
import app.logging.Logger;
import app.logging.LogHandlerProvider;
import preferences.PreferenceStore;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

public class StorageModule {
    public SharedPreferences provideDefaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public DeviceIdentifiers provideDeviceIdentifiers(Context context,
            PreferenceStore store) {
        return DeviceIdentifiers.load(context, store);
    }

    public SharedPreferences provideEncryptedPreferences(
            Context context,
            SharedPreferences defaultPreferences) {
        SharedPreferences prefs;
        try {
            // Creates the encrypted file named default_settings, using an AES256_GCM master key,
            // AES256_SIV for preference keys and AES256_GCM for values; only
            // GeneralSecurityException and IOException are caught, so other failures still
            // propagate.
            prefs = EncryptedSharedPreferences.create(
                    context,
                    "default_settings",
                    new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            Logger.of(LogConstants.FLAG_WARN_ONLY).withThrowable(e).log("initEncryptedPreferences() Could not create encrypted shared preferences, falling back to normal preferences.");
            // On this path the same binding returns unencrypted preferences, so callers cannot
            // tell from the type which store they got.
            prefs = defaultPreferences;
        }
        return prefs;
    }

    public String provideFilesDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public File provideSourceDirectory(Context context) {
        return new File(context.getFilesDir(), LogHandlerProvider.LOG_DIRECTORY);
    }

    @Nullable
    public File provideExportDirectory(Context context) {
        return context.getExternalFilesDir(LogHandlerProvider.LOG_DIRECTORY);
    }
}
