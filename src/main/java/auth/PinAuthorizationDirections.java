/*
 * Gives the navigation step out of PIN authorization as argument-free directions, building a new
 * ActionOnlyNavDirections on every call.
 */
package auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.navigation.ViewIds;

public abstract class PinAuthorizationDirections {
    /**
     * Uses ViewIds.sharedAction, the same action BiometricsAuthorizationDirections returns.
     */
    public static NavDirections toPortal() {
        return new ActionOnlyNavDirections(ViewIds.sharedAction);
    }
}
