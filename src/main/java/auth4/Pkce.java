/*
 * Two static helpers: verifier() draws a random code verifier, and challenge() hashes a verifier
 * into its S256 challenge.
 */
package auth4;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * PKCE (RFC 7636) with the S256 method: a random verifier and its SHA-256 challenge, both
 * base64url without padding.
 */
public final class Pkce {
  private static final SecureRandom RANDOM = new SecureRandom();

  private Pkce() {
  }

  public static String verifier() {
    // 32 random bytes encode to 43 base64url characters without padding, the shortest verifier the
    // RFC allows.
    byte[] bytes = new byte[32];
    RANDOM.nextBytes(bytes);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }

  public static String challenge(String verifier) {
    try {
      byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
      return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
    } catch (NoSuchAlgorithmException e) {
      // Every Java platform must support SHA-256, so this checked exception is wrapped as
      // unchecked rather than declared.
      throw new IllegalStateException(e);
    }
  }
}
