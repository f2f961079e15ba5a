/*
 * Value types for an authorization flow. Authorization pairs a code with a session, Tokens holds
 * id, access and refresh tokens with an absolute expiration, and BiometricResult tells how the
 * user was verified. Companion helpers build these from a redirect URL, a token JSON response or a
 * BiometricPrompt result, and both Authorization and Tokens have a shared empty instance. The
 * types are immutable, reject null fields in their constructors and compare by value, except the
 * cipher-less biometric results.
 */
package auth3;

import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.net.Uri;
import android.os.Build;

import androidx.biometric.BiometricPrompt;

import java.time.LocalDateTime;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

public final class Authorization {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Shared instance returned by getEmpty(); AuthorizationRepository uses it as the starting and
     * cleared cache value.
     */
    private static final Authorization EMPTY = new Authorization("", "");
    private final String code;
    private final String session;

    /**
     * Token set whose expiration is an absolute LocalDateTime, computed when the response was
     * parsed rather than kept as a duration.
     */
    public static final class Tokens {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        public static final int DEFAULT_SIZE = 8;
        /**
         * Assigned in the static block below, because building it needs the checked
         * LocalDateTime.MIN.
         */
        private static final Tokens EMPTY;
        private final String access;
        private final LocalDateTime expiration;
        private final String id;
        private final String refresh;

        /**
         * Throws NullPointerException naming the parameter if any argument is null; empty strings
         * are accepted.
         */
        public Tokens(String id, String access, String refresh, LocalDateTime expiration) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(access, "access");
            Intrinsics.checkNotNullParameter(refresh, "refresh");
            Intrinsics.checkNotNullParameter(expiration, "expiration");
            this.id = id;
            this.access = access;
            this.refresh = refresh;
            this.expiration = expiration;
        }

        public static final Tokens getEmpty() {
            return EMPTY;
        }

        public final String getAccess() {
            return this.access;
        }

        public final LocalDateTime getExpiration() {
            return this.expiration;
        }

        public final String getId() {
            return this.id;
        }

        public final String getRefresh() {
            return this.refresh;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Tokens)) {
                return false;
            }
            Tokens tokens = (Tokens) other;
            if (!Intrinsics.areEqual(this.id, tokens.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.access, tokens.access)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.refresh, tokens.refresh)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expiration, tokens.expiration)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31 in the same order equals compares them,
            // keeping the hash consistent with equality.
            return (((((this.id.hashCode() * 31) + this.access.hashCode()) * 31) + this.refresh.hashCode()) * 31) + this.expiration.hashCode();
        }

        @Override
        public String toString() {
            return "Tokens(id=" + this.id + ", access=" + this.access + ", refresh=" + this.refresh + ", expiration=" + this.expiration + ")";
        }

        static {
            // LocalDateTime.MIN makes the empty tokens expire before any real time; saveTokens
            // clamps this to 0 milliseconds when storing.
            LocalDateTime localDateTime = LocalDateTime.MIN;
            Intrinsics.checkNotNullExpressionValue(localDateTime, "MIN");
            EMPTY = new Tokens("", "", "0000000000000000000000000000000000000000000000000000000000000000", localDateTime);
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker syntheticMarker) {
                this();
            }

            public final Tokens getEmpty() {
                return Tokens.getEmpty();
            }

            /**
             * Reads id_token, access_token, refresh_token and expires_in. A missing or mistyped
             * key throws JSONException, which is logged and turned into the empty tokens instead
             * of propagating.
             */
            public final Tokens fromJson(JSONObject response) {
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    String idToken = response.getString("id_token");
                    Intrinsics.checkNotNullExpressionValue(idToken, "getString(...)");
                    String accessToken = response.getString("access_token");
                    Intrinsics.checkNotNullExpressionValue(accessToken, "getString(...)");
                    String refreshToken = response.getString("refresh_token");
                    Intrinsics.checkNotNullExpressionValue(refreshToken, "getString(...)");
                    // expires_in counts seconds from now: with expires_in 3600 parsed at 10:00:00
                    // local time, the expiration is 11:00:00.
                    LocalDateTime expiration = LocalDateTime.now().plusSeconds(response.getLong("expires_in"));
                    Intrinsics.checkNotNullExpressionValue(expiration, "plusSeconds(...)");
                    return new Tokens(idToken, accessToken, refreshToken, expiration);
                } catch (JSONException e) {
                    // Only the keys are logged, the response may hold tokens
                    Logger.getInstance().param("input", (Object) String.valueOf(response.names())).throwable(e).log("26651f6809b578e705535edeb9105b2d8c7745287b8a29a7d7690e95f5877749");
                    return getEmpty();
                }
            }
        }
    }

    /**
     * Closed set of outcomes, since the private constructor lets only the nested types extend it.
     * A check for instanceof BiometricWithoutCipher also matches BiometricWithCipher, which
     * extends it.
     */
    public static abstract class BiometricResult {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

        private BiometricResult() {
        }

        public /* synthetic */ BiometricResult(DefaultConstructorMarker syntheticMarker) {
            this();
        }

        /**
         * Not final and compared by identity, so two instances are never equal;
         * AuthorizationRepository sends it and its subclass down the encrypted storage path.
         */
        public static class BiometricWithoutCipher extends BiometricResult {
            public BiometricWithoutCipher() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Singleton for no biometric verification; the repository stores the code in plain form
         * for it.
         */
        public static final class NoBiometry extends BiometricResult {
            public static final NoBiometry INSTANCE = new NoBiometry();

            private NoBiometry() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Singleton that asks the repository for its in-memory authorization instead of reading
         * storage.
         */
        public static final class Cached extends BiometricResult {
            public static final Cached INSTANCE = new Cached();

            private Cached() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Carries the cipher unlocked by the prompt, which the repository uses instead of creating
         * its own.
         */
        public static final class BiometricWithCipher extends BiometricWithoutCipher {
            private final Cipher cipher;

            public BiometricWithCipher(Cipher cipher) {
                super();
                Intrinsics.checkNotNullParameter(cipher, "cipher");
                this.cipher = cipher;
            }

            public final Cipher getCipher() {
                return this.cipher;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof BiometricWithCipher)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.cipher, ((BiometricWithCipher) other).cipher)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.cipher.hashCode();
            }

            @Override
            public String toString() {
                return "BiometricWithCipher(cipher=" + this.cipher + ")";
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker syntheticMarker) {
                this();
            }

            /**
             * Maps a prompt result: below API level R every result is NoBiometry, a result without
             * a CryptoObject is BiometricWithoutCipher, and otherwise the CryptoObject's cipher is
             * wrapped.
             */
            public final BiometricResult fromAuthenticationResult(BiometricPrompt.AuthenticationResult result) {
                Intrinsics.checkNotNullParameter(result, "result");
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    return NoBiometry.INSTANCE;
                }
                BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
                if (cryptoObject == null) {
                    return new BiometricWithoutCipher();
                }
                Cipher cipher = cryptoObject.getCipher();
                // A CryptoObject built on a signature or MAC instead of a cipher returns null
                // here, and this check then throws NullPointerException.
                Intrinsics.checkNotNull(cipher);
                return new BiometricWithCipher(cipher);
            }
        }
    }

    /**
     * Both parts must be non-null; empty strings are allowed.
     */
    public Authorization(String code, String session) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(session, "session");
        this.code = code;
        this.session = session;
    }

    public static final Authorization getEmpty() {
        return EMPTY;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getSession() {
        return this.session;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Authorization)) {
            return false;
        }
        Authorization authorization = (Authorization) other;
        if (!Intrinsics.areEqual(this.code, authorization.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, authorization.session)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.code.hashCode() * 31) + this.session.hashCode();
    }

    @Override
    public String toString() {
        return "Authorization(code=" + this.code + ", session=" + this.session + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker syntheticMarker) {
            this();
        }

        public final Authorization getEmpty() {
            return Authorization.getEmpty();
        }

        /**
         * Reads the code and session_state query parameters, so a URL whose query is
         * code=abc&session_state=xyz yields Authorization(abc, xyz). If either parameter is
         * absent, the not-null check throws NullPointerException rather than returning the empty
         * authorization.
         */
        public final Authorization fromUrl(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            Uri uri = Uri.parse(url);
            String code = uri.getQueryParameter("code");
            Intrinsics.checkNotNull(code);
            String sessionState = uri.getQueryParameter("session_state");
            Intrinsics.checkNotNull(sessionState);
            return new Authorization(code, sessionState);
        }
    }
}
