package credentials;

import android.util.Base64;

import java.security.SecureRandom;

/**
 * Makes the log session id sent with the credentials client settings.
 */
final class LogSessionId {
    private static final SecureRandom RANDOM = new SecureRandom();

    private LogSessionId() {
    }

    static String generate() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
