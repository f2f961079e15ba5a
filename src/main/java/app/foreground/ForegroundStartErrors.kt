package app.foreground

import android.app.ForegroundServiceStartNotAllowedException
import android.os.Build

/**
 * A start that failed only because the app was in the background may be tried again once the app
 * is in the foreground.
 */
object ForegroundStartErrors {
    fun isAllowed(e: Throwable): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException
}
