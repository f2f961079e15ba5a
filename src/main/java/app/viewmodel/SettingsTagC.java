/*
 * Class-name string marked @IdentifierNameString; it matches SettingsTagD's value.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SettingsTagC {
  public static String settingsTag = "h6.t";
}
