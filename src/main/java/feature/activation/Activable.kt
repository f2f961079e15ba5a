/*
 * Deprecated activation contract of two plain, non-suspending calls: activate, deactivate.
 */
package feature.activation

@Deprecated("use Activable with coroutines support")
interface Activable {
    fun activate()

    fun deactivate()
}
