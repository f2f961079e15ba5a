/*
 * Class-name string marked @IdentifierNameString; it matches SettingsTagC's value.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SettingsTagD {
  public static String settingsTag = "h6.t";
}
