package auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.navigation.ViewIds;

public abstract class MainDispatcherProvider {
    /**
     * Uses ViewIds.sharedAction, the same action IoDispatcherProvider returns.
     */
    public static NavDirections provideDispatcher() {
        return new ActionOnlyNavDirections(ViewIds.sharedAction);
    }
}
