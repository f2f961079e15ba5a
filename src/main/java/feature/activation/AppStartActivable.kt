/*
 * Deprecated single-call contract: start takes no arguments and returns nothing.
 */
package feature.activation

@Deprecated("use Activable with config activateWithAppStart()")
interface AppStartActivable {
    fun start()
}
