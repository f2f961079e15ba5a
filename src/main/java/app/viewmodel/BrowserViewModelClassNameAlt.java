/*
 * Same class-name string as BrowserViewModelClassName, also marked @IdentifierNameString.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BrowserViewModelClassNameAlt {
  public static String className = "h6.z";
}
