/*
 * Holds integer identifiers as mutable public static fields, each set from a literal when the
 * class initializes. They are read by name, and because they are not final, any class can reassign
 * them.
 */
package app.resources.ids;

public abstract class StyleIds {
	public static int style1=2131951944;

	/**
	 * Jumps from style1 at 2131951944 to 2131952560, so the numbering is not evenly spaced.
	 */
	public static int style2=2131952560;
	public static int style3=2131952567;
	public static int style4=2131952568;
	public static int style5=2131952682;
	public static int style6=2131952735;

	public static int style7=2131952782;
	public static int style8=2131952790;

	public static int style9=2131952802;
	public static int style10=2131952804;

	public static int style11=2131952814;
	public static int style12=2131952815;

	public static int style13=2131952822;
	public static int style14=2131952823;

	public static int style15=2131952847;
	public static int style16=2131952882;

	public static int style17=2131952890;
}
