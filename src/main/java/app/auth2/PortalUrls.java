/*
 * Builds the HTTPS URIs the app uses against two hosts. The login host serves OAuth, registration
 * and login pages, and the portal host serves enrollment, device and root URIs. Each host is read
 * from the preference store on first use, with defaults from the injected ServerConfig or built-in
 * hosts, and is then kept in a field. The setters write both the store and the field, so later
 * URIs use the new host. withAuthParams adds the PKCE authorization query to a base URI such as
 * getAuthorizeUri.
 */
package app.auth2;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import app.auth3.ServerConfig;
import preferences.PreferenceStore;

public class PortalUrls {
    /** The client id of the authorize URL and of the token requests; the code is bound to it. */
    public static final String CLIENT_ID = "example-client-id";

    /**
     * An empty string marks a host as not loaded, so the getters keep reading the preference store
     * until a non-empty value is cached.
     */
    private String cachedLoginHost = "";
    private String cachedPortalHost = "";

    private final ServerConfig hosts;
    private final PreferenceStore preferences;

    public PortalUrls(PreferenceStore preferences, Optional<ServerConfig> hosts) {
        this.preferences = preferences;
        // An empty Optional falls back to fixed default hosts; stored preference values, when
        // present, still override either source.
        this.hosts = hosts.orElse(new ServerConfig(
                "home.portal.example",
                "login.portal.example")
        );
    }

    private Uri buildLoginUri(String path) {
        return new Uri.Builder()
                .scheme("https")
                .encodedAuthority(getLoginHost())
                .appendPath("Login")
                .appendPath(path)
                .build();
    }

    private String getPortalHost() {
        if (cachedPortalHost.isEmpty()) {
            cachedPortalHost = preferences.getString(
                    "PORTAL_MY_ESET_HOST",
                    hosts.getMainHost()
            );
        }

        return cachedPortalHost;
    }

    public Uri withAuthParams(Uri base, String codeChallenge, String scope, String redirectUri) {
        Uri.Builder urlBuilder = base.buildUpon();

        // Under PKCE with S256, codeChallenge must be the base64url SHA-256 of the verifier later
        // sent to the token endpoint, and that token request must repeat the same redirectUri.
        urlBuilder
                .appendQueryParameter("client_id", CLIENT_ID)
                .appendQueryParameter("redirect_uri", redirectUri)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("scope", scope)
                .appendQueryParameter("code_challenge", codeChallenge)
                .appendQueryParameter("code_challenge_method", "S256");

        return urlBuilder.build();
    }

    public Uri getAuthorizeUri() {
        return new Uri.Builder()
                .scheme("https")
                .encodedAuthority(getLoginHost())
                .appendPath("connect")
                .appendPath("authorize")
                .build();
    }

    public Uri getTokenUri() {
        return new Uri.Builder()
                .scheme("https")
                .encodedAuthority(getLoginHost())
                .appendPath("connect")
                .appendPath("token")
                .build();
    }

    public Uri getUserInfoUri() {
        return new Uri.Builder()
                .scheme("https")
                .encodedAuthority(getLoginHost())
                .appendPath("connect")
                .appendPath("userinfo")
                .build();
    }

    public Uri getWellKnownUri() {
        return new Uri.Builder()
                .scheme("https")
                .encodedAuthority(getLoginHost())
                .appendPath(".well-known")
                .appendPath("openid-configuration")
                .build();
    }

    /**
     * Returns the builder unfinished so that callers can append query parameters before build().
     */
    public Uri.Builder getEnrollQrBuilder() {
        return new Uri.Builder()
                .scheme("https")
                .encodedAuthority(getPortalHost())
                .appendPath("enroll_qr");
    }
    public String getLoginHost() {
        if (cachedLoginHost.isEmpty()) {
            cachedLoginHost = preferences.getString(
                    "PORTAL_LOGIN_HOST",
                    hosts.getLoginHost()
            );
        }
        return cachedLoginHost;
    }

    /**
     * Returns the three login-page URIs under /Login/, in the order Logout, Index, Login.
     */
    public List getLoginPaths() {

        return Arrays.asList(
                buildLoginUri("Logout"),
                buildLoginUri("Index"),
                buildLoginUri("Login")
        );
    }

    public Uri buildUpdateMessagingIdUri(String hwid, String messagingId) {
        return new Uri.Builder()
                .scheme("https")
                .encodedAuthority(getPortalHost())
                .appendPath("api")
                .appendPath("Device")
                .appendPath("UpdateMessagingId")
                .appendQueryParameter("deviceHwid", hwid)
                .appendQueryParameter("messagingId", messagingId)
                .build();
    }

    public Uri getPortalRootUri() {
        return new Uri.Builder()
                .scheme("https")
                .encodedAuthority(getPortalHost())
                .build();
    }
    public Uri getCallbackUri() {
        return new Uri.Builder()
                .scheme("https")
                .encodedAuthority(getLoginHost())
                .appendPath("login")
                .appendPath("callback")
                .build();
    }
    public Uri getRegisterUri() {
        return new Uri.Builder()
                .scheme("https")
                .encodedAuthority(getLoginHost())
                .appendPath("Register")
                .build();
    }


    /**
     * The store is written before the field, so the new host survives a restart and every builder
     * here uses it at once.
     */
    public void setLoginHost(String loginHost) {
        preferences.putString("PORTAL_LOGIN_HOST", loginHost);
        cachedLoginHost = loginHost;
    }

    public void setPortalHost(String portalHost) {
        preferences.putString("PORTAL_MY_ESET_HOST", portalHost);
        cachedPortalHost = portalHost;
    }
}
