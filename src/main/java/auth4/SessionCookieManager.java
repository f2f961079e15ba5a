/*
 * Writes and clears WebView cookies for the signed-in user. The portal cookie holds the tokens,
 * session state, profile and scope as URL-encoded JSON under one cookie name, set for the portal
 * host and its subdomains. The login host gets the same name with an empty quoted value.
 * clearCookies removes every cookie in the manager, not just these.
 */
package auth4;

import android.net.Uri;
import android.util.Log;
import android.webkit.CookieManager;

import app.auth2.PortalUrls;
import auth3.Authorization.Tokens;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger;

public class SessionCookieManager {

  private final CookieManager cookieManager;
  private final PortalUrls config;

  public SessionCookieManager(CookieManager cookieManager, PortalUrls config) {
    this.cookieManager = cookieManager;
    this.config = config;
  }

  private String emptyCookie() {
    return String.format("%s=%s", "exampleapp_user", "\"\"");
  }

  /**
   * A JSONException, for example from an unparseable profile string, is logged, and the cookie is
   * still built from the fields put before it, so profile, scope and token_type would then be
   * missing.
   */
  private String buildSessionCookie(Tokens tokens, String scope, String profileJson, String sessionState) {
    JSONObject cookieContent = new JSONObject();
    try {
      cookieContent.put("id_token", tokens.getId());
      cookieContent.put("access_token", tokens.getAccess());
      cookieContent.put("session_state", sessionState);
      cookieContent.put("profile", new JSONObject(profileJson));
      cookieContent.put("scope", scope);
      cookieContent.put("token_type", "Bearer");
    } catch (JSONException exception) {
      Logger.error()
        .withThrowable(exception)
        .log("44a31fc44f9e34ce7698a5e33755b675e314c1c73e35e098e3382d3c09412e72");
    }
    String base = String.format("%s=%s", "exampleapp_user", Uri.encode(cookieContent.toString()));
    return base + ";";
  }

  public void clearCookies() {
    this.cookieManager.removeAllCookies(null);
    Logger.at(Log.INFO).log("clearCookies() authentication cookie removed");
  }

  public void updateLoginCookies() {
    this.cookieManager.setCookie(this.config.getLoginHost(), emptyCookie());
    Logger.at(Log.INFO).log("updateLoginCookies() cookie updated");
  }

  public void updatePortalCookies(Tokens tokens, String scope, String profileJson, String sessionState) {
    // The leading dot extends the cookie to subdomains of the portal host.
    String domain = "." + this.config.getPortalRootUri().getHost();
    String cookie = buildSessionCookie(tokens, scope, profileJson, sessionState);
    this.cookieManager.setCookie(domain, cookie);
    Logger.at(Log.INFO).log("updatePortalCookies() authentication cookie updated");
  }
}
