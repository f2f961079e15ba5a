/*
 * Builds BiometricPrompt settings through one shared instance, so every prompt in the app is set
 * up the same way. buildPromptInfo takes a caller's title and adds an authenticator mask chosen by
 * platform level.
 */
package auth;

import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricPromptFactory {

    public static final BiometricPromptFactory instance = new BiometricPromptFactory();

    private BiometricPromptFactory() {
    }

    // strong biometrics (15) from API 30, weak biometrics (255) below; device credential (0x8000) always allowed
    private final int getAuthenticators() {
        int authenticator = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? BiometricManager.Authenticators.BIOMETRIC_STRONG
                : BiometricManager.Authenticators.BIOMETRIC_WEAK;
        // OR-ing the two flags lets the prompt accept either a biometric or the device screen
        // lock.
        return authenticator | BiometricManager.Authenticators.DEVICE_CREDENTIAL;
    }

    public final BiometricPrompt.PromptInfo buildPromptInfo(CharSequence title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // No negative button is set, which suits prompts that allow device credential.
        // Confirmation is turned off, so a passive biometric completes without an extra tap.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setAllowedAuthenticators(getAuthenticators()).setConfirmationRequired(false).build();
        Intrinsics.checkNotNullExpressionValue(promptInfo, "build(...)");
        return promptInfo;
    }
}
