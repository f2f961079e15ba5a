package authorization;

/**
 * State of the user's session: signed out, locked, waiting for a local method, or unlocked.
 */
public enum AuthorizationStatus {
    LOGIN_NEEDED,
    AUTHORIZATION_NEEDED,
    ENROLLMENT_NEEDED,
    AUTHORIZED
}
