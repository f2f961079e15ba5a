/*
 * Holds the same class name string as SplashViewModelClassName, for use as the view model key.
 */
package app.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModelKey {
    public static String className = "p6.b";
}
