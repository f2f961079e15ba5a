package auth;

import nav.ActionDirections;
import nav.Directions;

import app.navigation.ViewIds;

public abstract class MainDispatcherProvider {
    /**
     * Uses ViewIds.sharedAction, the same action IoDispatcherProvider returns.
     */
    public static Directions provideDispatcher() {
        return new ActionDirections(ViewIds.sharedAction);
    }
}
