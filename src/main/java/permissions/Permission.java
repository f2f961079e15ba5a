package permissions;

/**
 * Runtime permissions the app asks for.
 */
public final class Permission {
    private Permission() {
    }

    public enum Type {
        NOTIFICATIONS("android.permission.POST_NOTIFICATIONS");

        private final String name;

        Type(String name) {
            this.name = name;
        }

        /**
         * @return the manifest name of the permission
         */
        public String get() {
            return name;
        }
    }
}
