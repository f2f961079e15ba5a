/*
 * Holds one mutable static key-name string, marked for Dagger as an identifier name.
 */
package auth2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class AuthViewModelKeyName {
   public static String keyName = "P5.g";
}
