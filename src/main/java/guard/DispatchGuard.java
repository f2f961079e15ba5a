package guard;

import android.os.Looper;

/**
 * Commands are resolved on the main thread.
 */
public final class DispatchGuard {
	private DispatchGuard() {
	}

	public static boolean check() {
		return Looper.myLooper() == Looper.getMainLooper();
	}
}
