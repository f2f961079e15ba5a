/*
 * Gives a feature's state as a flow; first() suspends until one value arrives, then stops
 * collecting.
 */
package feature.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import state.ActivationState as FeatureState

interface FeatureStateSource {
    val stateFlow: Flow<FeatureState>

    suspend fun first(): FeatureState = stateFlow.first()
}
