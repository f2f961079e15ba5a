/*
 * Supplies the navigation step back to biometric authorization as an argument-free action
 * identified by ViewIds.defaultAction.
 */
package auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.navigation.ViewIds;

public abstract class BiometricsFailDirections {
    public static NavDirections toBiometricsAuthorization() {
        return new ActionOnlyNavDirections(ViewIds.defaultAction);
    }
}
