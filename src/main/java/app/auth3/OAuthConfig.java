/*
 * Holds the authorization, token and user-info endpoint URIs, each parsed once from a string at
 * construction, plus the fixed scope string used for authorization.
 */
package app.auth3;

import android.net.Uri;

public class OAuthConfig {

    /**
     * Scope values are separated by spaces, the form the OAuth 2.0 scope parameter expects.
     */
    private final String scope = "openid mecac myesetapi offline_access";

    private final Uri authEndpoint;
    private final Uri tokenEndpoint;
    private final Uri userInfoEndpoint;

    public OAuthConfig(String authEndpoint, String tokenEndpoint, String userInfoEndpoint) {
        this.authEndpoint = Uri.parse(authEndpoint);
        this.tokenEndpoint = Uri.parse(tokenEndpoint);
        this.userInfoEndpoint = Uri.parse(userInfoEndpoint);
    }

    public Uri getAuthEndpoint() {
        return authEndpoint;
    }

    public String getScope() {
        return scope;
    }

    public Uri getTokenEndpoint() {
        return tokenEndpoint;
    }

    public Uri getUserInfoEndpoint() {
        return userInfoEndpoint;
    }
}
