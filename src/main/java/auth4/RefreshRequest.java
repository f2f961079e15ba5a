/*
 * Immutable holder passed around as one value: the constructor stores the three references as
 * given, and the getters return them unchanged, with no checks or copies.
 */
package auth4;

import app.auth3.OAuthConfig;
import auth3.Authorization;
import auth3.Authorization.Tokens;

/**
 * The stored authorization, tokens and endpoints that one refresh_token grant is built from.
 */
public final class RefreshRequest {
  /**
   * All three fields are final, so a request cannot change after it is built.
   */
  private final Authorization authorization;
  private final Tokens tokens;
  private final OAuthConfig config;

  public RefreshRequest(Authorization authorization, Tokens tokens, OAuthConfig config) {
    this.authorization = authorization;
    this.tokens = tokens;
    this.config = config;
  }

  public Authorization getAuthorization() {
    return authorization;
  }

  public Tokens getTokens() {
    return tokens;
  }

  public OAuthConfig getConfig() {
    return config;
  }
}
