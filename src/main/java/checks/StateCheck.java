package checks;

import android.os.Looper;

/**
 * Tells whether the caller runs on the main thread.
 */
public final class StateCheck {
    private StateCheck() {
    }

    public static boolean isValid() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
