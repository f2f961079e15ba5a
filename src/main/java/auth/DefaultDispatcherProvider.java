package auth;

import nav.ActionDirections;
import nav.Directions;

import app.navigation.ViewIds;

public abstract class DefaultDispatcherProvider {
    /**
     * Returns new directions for ViewIds.defaultAction on every call.
     */
    public static Directions provideDispatcher() {
        return new ActionDirections(ViewIds.defaultAction);
    }
}
