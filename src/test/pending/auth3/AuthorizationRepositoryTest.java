package auth3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class AuthorizationRepositoryTest {
    @Test
    public void keepsTheCodeEncryptedForABiometricSourceAndReadsItBack() {
        PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication().getSharedPreferences("repo", Context.MODE_PRIVATE));
        AuthorizationRepository repository = AuthorizationRepository_Factory.newInstance(prefs);
        Authorization authorization = new Authorization("the-code", "the-session");

        repository.saveAuthorization(authorization, new Authorization.BiometricResult.BiometricWithoutCipher());

        assertTrue(prefs.getBoolean("AUTHORIZATION_CODE_ENCRYPTED_BY_BIOMETRY", false));
        assertEquals("", prefs.getString("ENROLLMENT_AUTHORIZATION_CODE", ""));
        assertEquals(authorization, repository.getAuthorization(new Authorization.BiometricResult.BiometricWithoutCipher()).blockingGet());
    }
}
