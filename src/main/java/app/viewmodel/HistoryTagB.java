/*
 * Class-name string marked @IdentifierNameString; it matches HistoryTagA's value.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class HistoryTagB {
  public static String historyTag = "h6.h";
}
