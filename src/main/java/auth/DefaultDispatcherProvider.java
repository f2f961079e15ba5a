package auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.navigation.ViewIds;

public abstract class DefaultDispatcherProvider {
    /**
     * Returns new directions for ViewIds.defaultAction on every call.
     */
    public static NavDirections provideDispatcher() {
        return new ActionOnlyNavDirections(ViewIds.defaultAction);
    }
}
