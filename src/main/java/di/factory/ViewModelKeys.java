/*
 * Holds one mutable static class-name string, annotated like ViewModelKeyConstants.
 */
package di.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ViewModelKeys {
    public static String className = "S3.a";
}
