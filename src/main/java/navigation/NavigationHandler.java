package navigation;

import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.StateFlow;

import navmodel.NavigationDirections;
import navmodel.NavigationState;

/**
 * Holds the navigation request that the screen is to carry out.
 */
public interface NavigationHandler {
    StateFlow<NavigationState> getState();

    /**
     * Called once the screen has carried out the given state.
     */
    void checkState(NavigationState handledState);

    void navigate(KClass<?> currentDestination, NavigationDirections directions);

    void reset();
}
