/*
 * Holds a class-name string marked @IdentifierNameString for Dagger.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BrowserViewModelClassName {
  public static String className = "h6.z";
}
