/*
 * Class-name string marked @IdentifierNameString; it matches SettingsTagB's value.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SettingsTagA {
  public static String settingsTag = "h6.b";
}
