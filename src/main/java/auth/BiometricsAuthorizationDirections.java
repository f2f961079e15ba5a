/*
 * Gives the navigation step out of biometric authorization: each call wraps ViewIds.sharedAction
 * in a new ActionOnlyNavDirections that carries no arguments.
 */
package auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.navigation.ViewIds;

public abstract class BiometricsAuthorizationDirections {
    /**
     * Uses ViewIds.sharedAction, the same action PinAuthorizationDirections returns.
     */
    public static NavDirections toPortal() {
        return new ActionOnlyNavDirections(ViewIds.sharedAction);
    }
}
