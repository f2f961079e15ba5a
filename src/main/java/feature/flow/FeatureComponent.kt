/*
 * Feature parts attach to a coroutine scope; deactivation defaults to a no-op.
 */
package feature.flow

import kotlinx.coroutines.CoroutineScope

interface FeatureComponent {
    fun attach(featureScope: CoroutineScope)

    fun deactivate() {
    }
}
