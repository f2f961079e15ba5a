package app.ui;

import O2.a0_2;

import app.navigation.Directions;

public abstract class NavHelper {

    /**
     * Passes straight through to Directions.actionSettings and adds no arguments.
     */
    public static a0_2 getNavigator() {
        return Directions.actionSettings();
    }


}
