package auth;

import nav.ActionDirections;
import nav.Directions;

import app.navigation.ViewIds;

public abstract class IoDispatcherProvider {
    /**
     * Uses ViewIds.sharedAction, the same action MainDispatcherProvider returns.
     */
    public static Directions provideDispatcher() {
        return new ActionDirections(ViewIds.sharedAction);
    }
}
