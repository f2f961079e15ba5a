/*
 * Saves an Authorization through AuthorizationRepository backed by a PreferenceStore and checks
 * the stored flags and the value read back for biometric results. The second test installs a
 * global RxJava error handler around a save that is given the decrypt cipher, so any error the
 * repository lets escape unhandled is collected and fails the test.
 */
package auth3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import preferences.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class AuthorizationRepositoryTest {
    private final PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication().getSharedPreferences("repo", Context.MODE_PRIVATE));
    private final AuthorizationRepository repository = AuthorizationRepository_Factory.newInstance(prefs);
    private final Authorization authorization = new Authorization("the-code", "the-session");

    @Test
    public void keepsTheCodeEncryptedForABiometricSourceAndReadsItBack() {
        repository.saveAuthorization(authorization, new Authorization.BiometricResult.BiometricWithoutCipher());

        // A biometric save marks the code as encrypted by biometry and leaves the plain code key
        // empty.
        assertTrue(prefs.getBoolean("AUTHORIZATION_CODE_ENCRYPTED_BY_BIOMETRY", false));
        assertEquals("", prefs.getString("ENROLLMENT_AUTHORIZATION_CODE", ""));
        assertEquals(authorization, repository.getAuthorization(new Authorization.BiometricResult.BiometricWithoutCipher()).blockingGet());
    }

    @Test
    public void aFailedEncryptionKeepsTheStoredCodeWithoutAnUnhandledError() {
        repository.saveAuthorization(authorization, new Authorization.BiometricResult.BiometricWithoutCipher());
        List<Throwable> unhandled = new ArrayList<>();
        // Errors RxJava cannot deliver go to this list instead of the default handler; reset below
        // restores the default before the asserts.
        RxJavaPlugins.setErrorHandler(unhandled::add);

        // Biometrics chosen again: the prompt was given the decrypt cipher, which can't encrypt.
        repository.saveAuthorization(authorization, new Authorization.BiometricResult.BiometricWithCipher((Cipher) repository.getDecryptCipher().blockingGet()));
        RxJavaPlugins.reset();

        assertEquals(List.of(), unhandled);
        // The code saved first must still read back equal after the failed save.
        assertEquals(authorization, repository.getAuthorization(new Authorization.BiometricResult.BiometricWithoutCipher()).blockingGet());
    }
}
