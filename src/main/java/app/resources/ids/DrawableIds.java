/*
 * Holds nine integer identifiers as mutable public static fields, each set from a literal at class
 * initialization and read by name.
 */
package app.resources.ids;

public abstract class DrawableIds {
	public static int drawable1=2131230897;
	public static int drawable2=2131230989;
	public static int drawable3=2131230991;
	public static int drawable4=2131230999;
	public static int drawable5=2131231000;
	public static int drawable6=2131231001;
	public static int drawable7=2131231010;
	public static int drawable8=2131231013;
	public static int drawable9=2131231035;
}
