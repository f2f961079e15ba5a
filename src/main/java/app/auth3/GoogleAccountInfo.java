/*
 * Wraps a signed-in Google Sign-In account and turns its email, display name and ID token into a
 * JSON object, and toString returns that JSON as text. EMPTY holds a null account, so its JSON is
 * the empty object "{}".
 */
package app.auth3;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger;

public class GoogleAccountInfo {
    /**
     * Shared instance with no account, so toJson skips every put and returns an empty object.
     */
    public static final GoogleAccountInfo EMPTY = new GoogleAccountInfo(null);

    private final GoogleSignInAccount account;

    /**
     * @param account account from <b>Google Sign In API</b>
     */
    public GoogleAccountInfo(GoogleSignInAccount account) {
        this.account = account;
    }

    /**
     * Exports account in JSON.
     */
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        // A null account gives an empty object instead of throwing.
        if (account != null) {
            try {
                result.put("email", account.getEmail());
                result.put("displayName", account.getDisplayName());
                result.put("idToken", account.getIdToken());
            } catch (JSONException e) {
                // When a put fails, the error is logged and the object is returned with whatever
                // keys were added before the failure.
                Logger.error().exception(e).log("6b26f7c49f79e5e906ba7a79f4c7375c873a1c1d9e31eb8b05653d919dd459e8");
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return this.toJson().toString();
    }

}
