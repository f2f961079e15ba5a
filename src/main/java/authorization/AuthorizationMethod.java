package authorization;

/**
 * Local unlock method; its key is stored under AUTHORIZATION_METHOD and sent to the page.
 */
public enum AuthorizationMethod {
    UNDEFINED,
    PIN,
    BIOMETRICS;

    public String getKey() {
        return name();
    }

    /**
     * An unknown or missing key gives UNDEFINED.
     */
    public static AuthorizationMethod fromKey(String key) {
        for (AuthorizationMethod method : values()) {
            if (method.getKey().equals(key)) return method;
        }
        return UNDEFINED;
    }

    public static String asString(AuthorizationMethod method) {
        return method.getKey();
    }
}
