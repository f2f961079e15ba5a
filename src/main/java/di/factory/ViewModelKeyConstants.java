/*
 * Holds one public, mutable static class-name string, marked for Dagger as an identifier name.
 */
package di.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ViewModelKeyConstants {
    public static String className = "S3.a";
}
