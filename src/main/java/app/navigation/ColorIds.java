package app.navigation;

/**
 * Mutable public ints: not compile-time constants, so they are unusable as switch labels, and any
 * code may reassign them.
 */
public abstract class ColorIds {
	public static int color1 = 2131099710;
	public static int color2 = 2131099712;
	public static int color3 = 2131099713;
	public static int color4 = 2131099714;
	public static int color5 = 2131099715;
	public static int color6 = 2131100631;
	public static int color7 = 2131100632;
	public static int color8 = 2131100640;
	public static int color9 = 2131100641;
	public static int color10 = 2131100642;
	public static int color11 = 2131100644;
	public static int color12 = 2131100645;
	public static int color13 = 2131100656;
	public static int color14 = 2131100657;
}
