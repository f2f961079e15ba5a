/*
 * Supplies the kotlinx Dispatchers through DispatcherProvider; each getter reads Dispatchers on
 * every access rather than storing it.
 */
package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The platform's dispatchers.
 */
object AppDispatchers : DispatcherProvider {
    override val io: CoroutineDispatcher get() = Dispatchers.IO
    override val main: CoroutineDispatcher get() = Dispatchers.Main
    override val default: CoroutineDispatcher get() = Dispatchers.Default
}
