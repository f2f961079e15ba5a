/*
 * Two public, non-final static int ids that any code can read or reassign.
 */
package app.res.strings;

public abstract class ProductNameIds {
    public static int fullNameResId = 2131886240;
    public static int shortNameResId = 2131886495;
}
