package permissions;

/**
 * Runtime permissions the app asks for, by their Android names.
 */
public final class Permissions {
    private Permissions() {
    }

    public enum Type {
        POST_NOTIFICATIONS("android.permission.POST_NOTIFICATIONS");

        private final String name;

        Type(String name) {
            this.name = name;
        }

        public String get() {
            return name;
        }
    }
}
