/*
 * Class-name string marked @IdentifierNameString; it matches WebTagA's value.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class WebTagB {
  public static String webTag = "h6.n";
}
