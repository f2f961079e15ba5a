/*
 * Checks how FeatureBuilder folds its requirements into one ActivationState flow, and what
 * FeatureStateFlow exposes from a builder. Each builder gets anonymous implementations with no
 * overrides for activation, license, EULA and permission state, API level 35, and a permission
 * source that always emits Granted. Its setup monitor emits only the given completion flag. Each
 * check reads just the first state that the built flow emits.
 */
package feature.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.osversion.ApiLevel;
import app.setup.monitor.ApplicationSetupMonitor;

import featureflag.FeatureFlagAdapter;
import flags.FeatureFlagConfig;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import license.GetActivationStatusUpdates;
import license.GetLicenseExpirationUpdates;
import monitor.EulaStateMonitor;
import permission.api.GetPermissionState;
import permission.api.Permission;
import permission.entity.PermissionState;
import state.ActivationState;

import org.junit.Test;

public class FeatureBuilderTest {
    private static FeatureBuilder builder(boolean setupCompleted) {
        // Both setup flows emit the one flag once and then complete, so setup never changes during
        // a check.
        ApplicationSetupMonitor setup = new ApplicationSetupMonitor() {
            @Override
            public Flow<Boolean> getSetupState() {
                return FlowKt.flowOf(setupCompleted);
            }

            @Override
            public Flow<Boolean> completedUpdates() {
                return FlowKt.flowOf(setupCompleted);
            }
        };
        return new FeatureBuilder(new GetActivationStatusUpdates() {}, new GetLicenseExpirationUpdates() {}, setup,
                new EulaStateMonitor() {}, new ApiLevel(35), new GetPermissionState() {},
                permission -> FlowKt.flowOf(PermissionState.Granted.INSTANCE));
    }

    private static ActivationState first(Flow<ActivationState> flow) throws InterruptedException {
        // FlowKt.first collects until the first emission and then cancels the flow. A flow that
        // completes without emitting would throw NoSuchElementException instead.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(flow, c));
    }

    @Test
    public void requirementsFoldWithNotAvailableOverNotActiveOverActive() throws InterruptedException {
        Permission permission = new Permission() {};
        // With setup complete and the permission granted the feature is ACTIVE. The same chain
        // with setup incomplete, on the next line, gives NOT_ACTIVE.
        assertEquals(ActivationState.ACTIVE, first(builder(true).requirePermission(permission).requireActivation().build()));
        assertEquals(ActivationState.NOT_ACTIVE, first(builder(false).requirePermission(permission).requireActivation().build()));
        // The failing requirement alone would give NOT_ACTIVE. The disabled feature flag's
        // NOT_AVAILABLE wins over it.
        assertEquals(ActivationState.NOT_AVAILABLE, first(builder(true).require(FlowKt.flowOf(false), ActivationState.NOT_ACTIVE)
                .withFeatureFlag(new FeatureFlagAdapter(new FeatureFlagConfig(false))).requireActivation().build()));
        // A builder with no requirement at all throws on build.
        assertThrows(IllegalStateException.class, () -> builder(true).build());

        // withEnabled(true, NOT_ACTIVE) gives NOT_ACTIVE when setup is complete, and ACTIVE when
        // it isn't (next line).
        assertEquals(ActivationState.NOT_ACTIVE, first(new FeatureStateFlow(builder(true).withEnabled(true, ActivationState.NOT_ACTIVE)).getStateFlow()));
        assertEquals(ActivationState.ACTIVE, first(new FeatureStateFlow(builder(false).withEnabled(true, ActivationState.NOT_ACTIVE)).getStateFlow()));
    }
}
