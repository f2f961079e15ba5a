/*
 * Holds one navigation state in a MutableStateFlow that starts Idle, and exposes it to readers
 * only as a read-only StateFlow. navigate() publishes Navigating and reset() publishes Reset. A
 * consumer that has handled a state passes it to checkState(), which returns the flow to Idle.
 */
package navigation;

import navmodel.NavigationDirections;

import navmodel.NavigationState;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.FlowKt;

public final class NavigationController implements NavigationHandler {
   private final MutableStateFlow<NavigationState> state = StateFlowKt.MutableStateFlow(NavigationState.Idle.INSTANCE);
   private final StateFlow<NavigationState> readOnlyState = FlowKt.asStateFlow(this.state);

   @Override
   public StateFlow<NavigationState> getState() {
      return this.readOnlyState;
   }

   // Consumes the handled state by moving back to idle; any other current state is an error.
   @Override
   public void checkState(NavigationState handledState) {
      Intrinsics.checkNotNullParameter(handledState, "handledState");
      // compareAndSet compares by equals. If navigate() publishes a new state after the consumer
      // read Navigating(A), the swap fails and this throws, for example when the current state is
      // now Navigating(B).
      if (!this.state.compareAndSet(handledState, NavigationState.Idle.INSTANCE)) {
         throw new IllegalStateException("Unexpected navigation state " + this.state.getValue());
      }
   }

   @Override
   public void navigate(KClass currentDestination, NavigationDirections directions) {
      Intrinsics.checkNotNullParameter(currentDestination, "currentDestination");
      Intrinsics.checkNotNullParameter(directions, "directions");
      // Overwrites any state not yet confirmed. A pending Navigating or Reset is replaced, not
      // queued.
      this.state.setValue(new NavigationState.Navigating(currentDestination, directions));
   }

   @Override
   public void reset() {
      this.state.setValue(NavigationState.Reset.INSTANCE);
   }
}
