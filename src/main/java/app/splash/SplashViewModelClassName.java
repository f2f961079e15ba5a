/*
 * Holds the view model's class name as a string for Dagger's identifier lookup.
 */
package app.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModelClassName {
    public static String className = "p6.b";
}
