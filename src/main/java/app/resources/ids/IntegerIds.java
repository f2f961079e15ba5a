/*
 * Holds the single mutable identifier integer1, set from a literal.
 */
package app.resources.ids;

public abstract class IntegerIds {
	public static int integer1=2131361848;
}
