package navigation;

import navmodel.NavigationDirections;

import navmodel.NavigationState;

import reflect.FactoryClass;

import runtime.Intrinsics;

import flow.StateFlow;

import flow.StateFlowKt;

import flow.MutableStateFlow;

import flow.FlowKt;

public final class NavigationController implements NavigationHandler {
   private final MutableStateFlow<NavigationState> state = StateFlowKt.MutableStateFlow(NavigationState.Idle.INSTANCE);
   private final StateFlow<NavigationState> getState = FlowKt.asStateFlow(this.state);

   @Override
   public StateFlow<NavigationState> getState() {
      return this.getState;
   }

   // Consumes the handled state by moving back to idle; any other current state is an error.
   @Override
   public void checkState(NavigationState handledState) {
      Intrinsics.checkNotNullParameter(handledState, "handledState");
      if (!this.state.compareAndSet(handledState, NavigationState.Idle.INSTANCE)) {
         String message = "Unexpected navigation state " + this.state.getValue();
         throw new IllegalStateException(message.toString());
      }
   }

   @Override
   public void navigate(FactoryClass currentDestination, NavigationDirections directions) {
      Intrinsics.checkNotNullParameter(currentDestination, "currentDestination");
      Intrinsics.checkNotNullParameter(directions, "directions");
      this.state.setValue(new NavigationState.Navigating(currentDestination, directions));
   }

   @Override
   public void reset() {
      this.state.setValue(NavigationState.Reset.INSTANCE);
   }
}
