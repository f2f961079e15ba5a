/*
 * Encrypts and decrypts one authorization code string, wrapping each step in RxJava. A caller
 * first gets a cipher from createEncryptCipher or createDecryptCipher, then hands it to
 * encryptAuthorizationCode or decryptAuthorizationCode. Decryption depends on the IV that the last
 * encryption stored, and both paths go through the private cipher helper.
 */
package auth3;

import android.util.Base64;

import app.crypto.CipherProvider;
import app.crypto.KeystoreCipherProvider;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import preferences.PreferenceStore;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Keeps the enrollment authorization code encrypted with a key that needs the user's biometric
 * authentication (AES/GCM in the Android keystore). The ciphertext and its IV are stored in the
 * preference store. A cipher that can't be had completes empty.
 */
public final class BiometricAuthCipher {
    /**
     * Keystore alias of the key; the next two constants name the preference entries for the
     * ciphertext and its IV.
     */
    private static final String KEY_ALIAS = "AUTHORIZATION_CODE_KEY";
    private static final String CODE_KEY = "AUTHORIZATION_CODE_ENCRYPTED";
    private static final String IV_KEY = "AUTHORIZATION_CODE_IV";
    /** Key for hosts without the Android keystore (Robolectric), held for this process only. */
    private static SecretKey hostKey;

    private final PreferenceStore settings;
    private final CipherProvider ciphers;

    public BiometricAuthCipher(PreferenceStore settings) {
        this.settings = settings;
        this.ciphers = new KeystoreCipherProvider();
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        if (Security.getProvider("AndroidKeyStore") != null) {
            return mode == Cipher.ENCRYPT_MODE ? ciphers.getEncryptCipher(KEY_ALIAS, false, true)
                    : ciphers.getDecryptCipher(KEY_ALIAS, iv, false, true);
        }
        // The class lock makes concurrent first calls generate a single host key; a second key
        // would leave earlier ciphertext unreadable.
        synchronized (BiometricAuthCipher.class) {
            if (hostKey == null) hostKey = KeyGenerator.getInstance("AES").generateKey();
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // For encryption GCM picks a fresh IV, read back later with getIV; decryption must be
        // given that same IV and a 128-bit tag length.
        if (mode == Cipher.ENCRYPT_MODE) cipher.init(mode, hostKey);
        else cipher.init(mode, hostKey, new GCMParameterSpec(128, iv));
        return cipher;
    }

    public Maybe<Cipher> createEncryptCipher() {
        // onErrorComplete turns any failure to build the cipher into an empty result instead of an
        // error.
        return Maybe.fromCallable(() -> cipher(Cipher.ENCRYPT_MODE, null)).onErrorComplete();
    }

    public Maybe<Cipher> createDecryptCipher() {
        // Deferred so the IV is read at subscription time. With no stored IV nothing has been
        // encrypted, so it completes empty without touching any key.
        return Maybe.defer(() -> {
            String iv = settings.getString(IV_KEY, null);
            if (iv == null) return Maybe.<Cipher>empty();
            return Maybe.fromCallable(() -> cipher(Cipher.DECRYPT_MODE, Base64.decode(iv, Base64.NO_WRAP))).onErrorComplete();
        });
    }

    public Completable encryptAuthorizationCode(String code, Cipher cipher) {
        return Completable.fromAction(() -> {
            byte[] encrypted = cipher.doFinal(code.getBytes(StandardCharsets.UTF_8));
            settings.putString(CODE_KEY, Base64.encodeToString(encrypted, Base64.NO_WRAP));
            // The IV is stored next to the ciphertext because the GCM decrypt cipher cannot be
            // built without it.
            settings.putString(IV_KEY, Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP));
        });
    }

    /**
     * Failures here, such as a GCM tag mismatch thrown by doFinal, surface as Single errors, not
     * as an empty result.
     */
    public Single<String> decryptAuthorizationCode(Cipher cipher) {
        return Single.fromCallable(() -> new String(
                cipher.doFinal(Base64.decode(settings.getString(CODE_KEY, ""), Base64.NO_WRAP)), StandardCharsets.UTF_8));
    }
}
