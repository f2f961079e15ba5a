package app.graphics;

/**
 * Loads the shared library when the class is initialized.
 */
public abstract class GraphicsPathLoader {
    private static final class InstanceHolder {
        private InstanceHolder() {
        }
    }

    private static final InstanceHolder INSTANCE = new InstanceHolder();

    static {
        // Runs once, when the class is first initialized; loading failure throws
        // UnsatisfiedLinkError.
        System.loadLibrary("androidx.graphics.path");
    }
}
