/*
 * Holds integer identifiers as mutable public static fields that are read by name. Being
 * non-final, they are neither inlined nor usable as switch case labels, and any class may reassign
 * them.
 */
package app.resources.ids;

public abstract class LayoutIds {
	public static int layout1=2131492902;
	public static int layout2=2131492903;

	/**
	 * The values are not contiguous: layout2 is 2131492903 and layout3 jumps to 2131492912, a gap
	 * of 9.
	 */
	public static int layout3=2131492912;
	public static int layout4=2131492913;
	public static int layout5=2131492914;

	public static int layout6=2131492933;
	public static int layout7=2131492934;
	public static int layout8=2131492935;
	public static int layout9=2131492937;

	public static int layout10=2131492938;
	public static int layout11=2131492939;
	public static int layout12=2131492950;
	public static int layout13=2131492951;
	public static int layout14=2131492952;
	public static int layout15=2131492954;
	public static int layout16=2131492956;
	public static int layout17=2131492959;
	public static int layout18=2131492960;
	public static int layout19=2131492961;
	public static int layout20=2131492962;
	public static int layout21=2131492965;
	public static int layout22=2131492966;
}
