/*
 * Describes the login web resource: the authorization endpoint URI with the PKCE challenge, scope
 * and callback added by PortalUrls, plus the headers to send.
 */
package auth4;

import android.net.Uri;

import app.auth2.PortalUrls;
import app.auth3.OAuthConfig;

import java.util.HashMap;

import webcontent.WebResource;

public class AuthRequest implements WebResource {

  private final Uri uri;
  private final HashMap headers;

  public AuthRequest(OAuthConfig config, String pkceCodeChallenge, HashMap headers, PortalUrls portalUrls) {
    this.headers = headers;
    this.uri = portalUrls.withAuthParams(config.getAuthEndpoint(), pkceCodeChallenge, config.getScope(), portalUrls.getCallbackUri().toString());
  }

  @Override
  public Uri getUri() {
    return getLoginUri();
  }

  @Override
  public HashMap getHeaders() {
    // A null header map is replaced by a new empty map on each call.
    return headers == null ? new HashMap<>() : headers;
  }

  public Uri getLoginUri() {
    return this.uri;
  }
}
