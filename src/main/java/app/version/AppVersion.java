/*
 * Supplies a version name that is a string literal, fixed at compile time.
 */
package app.version;

public final class AppVersion {
    public AppVersion() {
    }

    public final String getVersionName() {
        return "6.1.6.0";
    }
}
