package auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.navigation.ViewIds;

public abstract class IoDispatcherProvider {
    /**
     * Uses ViewIds.sharedAction, the same action MainDispatcherProvider returns.
     */
    public static NavDirections provideDispatcher() {
        return new ActionOnlyNavDirections(ViewIds.sharedAction);
    }
}
