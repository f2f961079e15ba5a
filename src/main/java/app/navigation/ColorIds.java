/*
 * Holds color ids as public static ints: fourteen fixed literals, then eleven values copied from
 * R.color when the class initializes.
 */
package app.navigation;

import resources.R;

public abstract class ColorIds {
	/**
	 * None of these fields is final, so any code can reassign them and every later read sees the
	 * change. They are also not constant expressions, so they cannot serve as switch case labels
	 * or annotation values.
	 */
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
	public static int error = R.color.error;
	public static int pinEmpty = R.color.pinEmpty;
	public static int pinFilled = R.color.pinFilled;
	public static int severityInfo = R.color.severityInfo;
	public static int severityMedium = R.color.severityMedium;
	public static int severitySevere = R.color.severitySevere;
	public static int stateError = R.color.stateError;
	public static int stateNeutral = R.color.stateNeutral;
	public static int stateOk = R.color.stateOk;
	public static int success = R.color.success;
	public static int toolbar = R.color.toolbar;
}
