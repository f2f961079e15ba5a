/*
 * Starts each configured feature in its own child coroutine under a supervisor scope and cleans up
 * when one fails. attach calls launchDelayed for every feature, which attaches an ExceptionHandler
 * bound to that feature and to the supervisor scope. When a feature throws, the handler finds its
 * scope in jobs, cancels and forgets it through reportFailure, then logs under the name kept in
 * names. The three maps, keyed by feature instance, are shared by the launch path and the handler.
 */
package feature.flow

import dagger.Lazy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import app.logging.Logger
import app.logging.error

/**
 * Feature lifecycle manager: launches the configured features and handles their failures.
 */
class FeatureManager(
    private val featuresConfig: Lazy<Set<FeatureComponent>>,
    private val logger: Logger
) : FeatureComponent {
    
    /**
     * Holds the scope of each feature's own child coroutine; reportFailure removes the entry.
     */
    private val jobs = mutableMapOf<FeatureComponent, CoroutineScope>()
    /**
     * The handler reads this to choose its log message, and a missing entry counts as 0.
     */
    private val retryCounts = mutableMapOf<FeatureComponent, Int>()
    private val names = mutableMapOf<FeatureComponent, String>()
    
    override fun attach(featureScope: CoroutineScope) {
        featureScope.launch {
            // A failing feature must not cancel its siblings
            supervisorScope {
                // Lazy.get resolves the feature set here, when attach runs, not at construction.
                featuresConfig.get().forEach { feature ->
                    launchDelayed(feature)
                }
            }
        }
    }

    private class ExceptionHandler(
        key: CoroutineContext.Key<*>,
        private val stateKey: FeatureComponent,
        private val scope: CoroutineScope,
        private val manager: FeatureManager
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The handler does its work in a new coroutine on the supervisor scope, not in the
            // failed one.
            scope.launch {
                val job = manager.jobs[stateKey]
                if (job != null) {
                    val message = "Unhandled exception"
                    manager.reportFailure(job, stateKey, message)
                }
                
                val retryCount = manager.retryCounts[stateKey] ?: 0
                // For example, a count of 2 logs "retrying", while 3 logs "giving up".
                if (retryCount < 3) {
                    manager.logger.error(exception) {
                        message("Uncaught exception in feature '${manager.nameFor(stateKey)}', retrying...")
                    }
                } else {
                    manager.logger.error(exception) {
                        message("Uncaught exception in feature '${manager.nameFor(stateKey)}', giving up...")
                    }
                }
            }
        }
    }
    
    private fun createExceptionHandler(
        stateKey: FeatureComponent,
        scope: CoroutineScope
    ): CoroutineExceptionHandler {
        return ExceptionHandler(
            key = CoroutineExceptionHandler.Key,
            stateKey = stateKey,
            scope = scope,
            manager = this
        )
    }
    
    private fun CoroutineScope.launchDelayed(
        feature: FeatureComponent,
        startDelay: Duration = Duration.ZERO
    ) {
        // Inside supervisorScope a failing child hands its exception to the handler in its own
        // context, so each feature gets a handler bound to its key and to this scope.
        // Each feature is known, and reported, by its class name.
        names[feature] = feature.javaClass.name
        launch(createExceptionHandler(feature, this)) {
            // Recorded before the delay, so a feature that fails while waiting or attaching still
            // has an entry for reportFailure.
            jobs[feature] = this
            delay(startDelay)
            feature.attach(this)
        }
    }
    
    private fun reportFailure(job: CoroutineScope, stateKey: FeatureComponent, message: String) {
        jobs.remove(stateKey)
        job.cancel(message)
    }
    
    private fun nameFor(key: FeatureComponent): String {
        // names is filled before launch, so any feature whose handler runs has an entry here.
        return names[key]!!
    }
}
