/*
 * Class-name string marked @IdentifierNameString; it matches SettingsTagA's value.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SettingsTagB {
  public static String settingsTag = "h6.b";
}
