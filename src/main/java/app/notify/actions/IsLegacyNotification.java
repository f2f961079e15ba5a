/*
 * Stateless plain action singleton that defines value-style equality, hashing and a fixed name for
 * printing.
 */
package app.notify.actions;

public final class IsLegacyNotification implements AppNotification.Action {

    public static final IsLegacyNotification INSTANCE = new IsLegacyNotification();

    private IsLegacyNotification() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of this class counts as equal, so even a second instance would match
        // INSTANCE.
        if (!(obj instanceof IsLegacyNotification)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A constant hash keeps every instance in one bucket, consistent with equals.
        return 537478430;
    }

    public String toString() {
        return "IsLegacyNotification";
    }
}
