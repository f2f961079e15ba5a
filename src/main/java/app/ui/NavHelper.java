/*
 * Gives a static shortcut to the navigation action for the settings destination.
 */
package app.ui;

import androidx.navigation.NavDirections;

import app.navigation.Directions;

public abstract class NavHelper {

    public static NavDirections toSettings() {
        return Directions.actionSettings();
    }


}
