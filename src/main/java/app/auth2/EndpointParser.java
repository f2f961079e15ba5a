/*
 * Turns a JSON object carrying the OpenID discovery fields authorization_endpoint, token_endpoint
 * and userinfo_endpoint into an OAuthConfig, or into null when any of them cannot be read.
 */
package app.auth2;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth3.OAuthConfig;
import app.logging.Logger;

public abstract class EndpointParser {
    public static OAuthConfig parseEndpoints(JSONObject input) {
        try {
            String authEndPoint = input.getString("authorization_endpoint");
            String tokenEndPoint = input.getString("token_endpoint");
            String userInfoEndPoint = input.getString("userinfo_endpoint");
            return new OAuthConfig(authEndPoint, tokenEndPoint, userInfoEndPoint);
        } catch (JSONException e) {
            Logger.create()
                    .with("input", input)
                    .cause(e)
                    .log("b7c8f083fbb101cc4858cf5eda402ca60010d7acfdf809c7099ff6bf18fdb0f6"
                    );
        }
        return null;
    }

}
