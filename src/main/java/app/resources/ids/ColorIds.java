/*
 * Holds six integer identifiers as mutable public static fields, each set from a literal at class
 * initialization.
 */
package app.resources.ids;

public abstract class ColorIds {
	public static int color1=2131099757;
	public static int color2=2131100552;
	public static int color3=2131100577;
	public static int color4=2131100604;
	public static int color5=2131100605;
	public static int color6=2131100608;
}
