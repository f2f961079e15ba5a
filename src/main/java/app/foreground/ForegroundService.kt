package app.foreground

/**
 * Starts the app's foreground service; on API 31+ the start may throw
 * ForegroundServiceStartNotAllowedException while the app is in the background.
 */
interface ForegroundService {
    fun startForeground()
}
