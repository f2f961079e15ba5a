/*
 * Collects requirement flows of activation state through chained calls, each appending to one
 * shared list and returning the same builder, then build() folds them with combine into a single
 * flow. That flow's value is the lowest-ranked of all current requirement states. Requirements
 * come from boolean flows mapped to ACTIVE or a fallback state, constant flags, permission grant
 * updates and setup completion. At least one requirement must be added before build() is called.
 */
package feature.flow

import app.osversion.ApiLevel
import featureflag.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import license.GetActivationStatusUpdates
import license.GetLicenseExpirationUpdates
import app.setup.monitor.ApplicationSetupMonitor
import monitor.EulaStateMonitor
import permission.api.GetPermissionState
import permission.api.GetPermissionStateUpdates
import permission.api.Permission
import permission.entity.PermissionState
import state.ActivationState as FeatureState

open class FeatureBuilder(
    private val getActivationStatusUpdates: GetActivationStatusUpdates,
    private val getLicenseExpirationUpdates: GetLicenseExpirationUpdates,
    private val applicationSetupMonitor: ApplicationSetupMonitor,
    private val eulaStateMonitor: EulaStateMonitor,
    private val osBuildVersion: ApiLevel,
    private val getPermissionState: GetPermissionState,
    private val getPermissionStateUpdates: GetPermissionStateUpdates,
) {
    /**
     * Only appended to and never cleared here, so every build() includes all requirements added so
     * far.
     */
    private val requirements = mutableListOf<Flow<FeatureState>>()

    /**
     * A true value maps to ACTIVE and a false one to falseState, which defaults to NOT_ACTIVE.
     */
    fun require(enabledUpdates: Flow<Boolean>, falseState: FeatureState = FeatureState.NOT_ACTIVE): FeatureBuilder =
        addRequirement(
            stateUpdates = enabledUpdates.map { enabled -> if (enabled) FeatureState.ACTIVE else falseState },
        )

    fun build(): Flow<FeatureState> {
        // Throws IllegalStateException when nothing was added, which also keeps combineMultiple
        // away from its empty case.
        check(requirements.isNotEmpty()) { "Define at least one requirement for feature" }
        // combine emits only after every requirement has emitted once; distinctUntilChanged drops
        // repeats, such as when one input changes but the resulting state stays the same.
        return combineMultiple(requirements.toTypedArray(), 0, null, ::transformState)
            .distinctUntilChanged()
    }

    // Combines the flows pairwise, folding each next flow into the already combined one.
    private fun combineMultiple(
        flows: Array<Flow<FeatureState>>,
        index: Int,
        combined: Flow<FeatureState>?,
        transform: (FeatureState, FeatureState) -> FeatureState,
    ): Flow<FeatureState> {
        // Trace for three flows A, B, C: index 0 with nothing combined gives combine(A, B) and
        // index 2, then combine(AB, C) and index 3, which equals the size and returns that flow.
        if (flows.size == 1) return flows[0]
        if (flows.size == index) return combined!!
        val first = combined ?: flows[index]
        // When nothing is combined yet, two array entries are used, so the second one sits one
        // index further on.
        val secondIndex = index + if (combined == null) 1 else 0
        return combineMultiple(flows, secondIndex + 1, combine(first, flows[secondIndex], transform), transform)
    }

    /**
     * Public so callers can add any state flow; apply returns this builder for chaining.
     */
    fun addRequirement(stateUpdates: Flow<FeatureState>) = apply {
        requirements.add(stateUpdates)
    }

    /**
     * A disabled flag yields NOT_AVAILABLE, which outranks every other state, so the feature
     * reports not available whatever the other requirements say.
     */
    fun withFeatureFlag(featureFlag: FeatureFlag): FeatureBuilder = withEnabled(
        featureFlag.isEnabled,
        falseState = FeatureState.NOT_AVAILABLE,
    )

    /**
     * A single constant value; combine keeps reusing it after this flow completes.
     */
    fun withEnabled(featureFlag: Boolean, falseState: FeatureState): FeatureBuilder = addRequirement(
        stateUpdates = flowOf(if (featureFlag) FeatureState.ACTIVE else falseState),
    )

    /**
     * Only Granted counts as enabled; any other permission state gives NOT_ACTIVE.
     */
    fun requirePermission(
        permission: Permission,
    ): FeatureBuilder = require(getPermissionStateUpdates(permission).map { it == PermissionState.Granted })

    /**
     * Unfinished setup gives NOT_ACTIVE.
     */
    fun requireActivation(): FeatureBuilder =
        require(applicationSetupMonitor.completedUpdates())

    // NOT_AVAILABLE wins over NOT_ACTIVE, which wins over ACTIVE.
    private fun transformState(first: FeatureState, second: FeatureState): FeatureState {
        // Example: NOT_ACTIVE paired with NOT_AVAILABLE reaches the second branch and yields
        // NOT_AVAILABLE.
        return when {
            first == FeatureState.NOT_AVAILABLE -> first
            second == FeatureState.NOT_AVAILABLE -> second
            first == FeatureState.NOT_ACTIVE || second == FeatureState.NOT_ACTIVE -> FeatureState.NOT_ACTIVE
            else -> FeatureState.ACTIVE
        }
    }
}
