package app.portal;

/**
 * The build's constants for the manifest package, as the Android build generates them.
 */
public final class BuildConfig {
    public static final int VERSION_CODE = 1;

    private BuildConfig() {
    }
}
