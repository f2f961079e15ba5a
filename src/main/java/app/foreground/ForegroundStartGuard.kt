/*
 * On attach, launches a coroutine in the feature scope that starts the foreground service. After a
 * failure, it retries only if ForegroundStartErrors.isAllowed accepts the error, and then only
 * once the app is back in the foreground.
 */
package app.foreground

import android.app.ForegroundServiceStartNotAllowedException
import app.logging.Logger
import feature.flow.FeatureComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

class ForegroundStartGuard(
    private val foregroundService: ForegroundService,
    private val waitForAppInForeground: AppForegroundAwaiter
) : FeatureComponent {

    override fun attach(featureScope: CoroutineScope) {
        featureScope.launch {
            try {
                // Retries the start up to 10 times while the failure is one we can wait out.
                flow<Unit> { foregroundService.startForeground() }
                    .retry(10) { awaitForegroundAfterError(it) }
                    .collect()
            } catch (e: ForegroundServiceStartNotAllowedException) {
                Logger.instance().warn(e).log("f440bd5bd23b8ef08dcd791e8758ef3dca89ee3714c2b28b25261b88ed549409")
            }
        }
    }

    /**
     * Acts as the retry predicate. When the error is allowed, it suspends in await before the next
     * attempt. Otherwise it returns false, so retry stops and rethrows the error.
     */
    private suspend fun awaitForegroundAfterError(e: Throwable): Boolean {
        val shouldRetry = ForegroundStartErrors.isAllowed(e)
        if (shouldRetry) {
            waitForAppInForeground.await()
        }
        return shouldRetry
    }

    companion object
}
