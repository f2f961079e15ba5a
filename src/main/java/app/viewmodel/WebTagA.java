/*
 * Class-name string marked @IdentifierNameString; it matches WebTagB's value.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WebTagA {
  public static String webTag = "h6.n";
}
