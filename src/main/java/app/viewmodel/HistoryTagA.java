/*
 * Class-name string marked @IdentifierNameString; it matches HistoryTagB's value.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class HistoryTagA {
  public static String historyTag = "h6.h";
}
