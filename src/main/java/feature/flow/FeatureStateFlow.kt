/*
 * Exposes a feature's state as the builder's combined flow with setup completion added as a
 * requirement. That flow then passes through a wrapper that maps each value as it arrives.
 */
package feature.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import state.ActivationState as FeatureState

class FeatureStateFlow(flowBuilder: FeatureBuilder) : FeatureStateSource {
    /**
     * requireActivation mutates the passed builder and guarantees one requirement, so the
     * non-empty check in build() always passes here.
     */
    override val stateFlow: Flow<FeatureState> = StatusInvertingFlow(flowBuilder.requireActivation().build())

    // Swaps ACTIVE and NOT_ACTIVE, leaving NOT_AVAILABLE unchanged.
    private class StatusInvertingFlow(private val upstream: Flow<FeatureState>) : Flow<FeatureState> {
        override suspend fun collect(collector: FlowCollector<FeatureState>) {
            // Each collection wraps its own downstream collector, with no buffering.
            upstream.collect(StatusInvertingCollector(collector))
        }

        private class StatusInvertingCollector(private val collector: FlowCollector<FeatureState>) : FlowCollector<FeatureState> {
            override suspend fun emit(value: FeatureState) {
                // Has no else branch, so any new state value needs its own branch to compile.
                collector.emit(when (value) {
                    FeatureState.NOT_AVAILABLE -> FeatureState.NOT_AVAILABLE
                    FeatureState.NOT_ACTIVE -> FeatureState.ACTIVE
                    FeatureState.ACTIVE -> FeatureState.NOT_ACTIVE
                })
            }
        }
    }
}
