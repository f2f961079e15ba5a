/*
 * Drawable ids as public static ints: ten fixed literals, then twelve values copied from
 * R.drawable fields.
 */
package app.navigation;

import resources.R;

public abstract class DrawableIds {
	/**
	 * Literal ids stay as written whatever R.drawable holds. The named fields below copy
	 * R.drawable once, at class initialization, and are not read again.
	 */
	public static int drawable1 = 2131230927;
	public static int drawable2 = 2131230949;
	public static int drawable3 = 2131230951;
	public static int drawable4 = 2131230952;
	public static int drawable5 = 2131230953;
	public static int drawable6 = 2131230954;
	public static int drawable7 = 2131230957;
	public static int drawable8 = 2131230967;
	public static int drawable9 = 2131230968;
	public static int drawable10 = 2131231043;
	public static int biometricIcon = R.drawable.biometric_icon;
	public static int biometrics = R.drawable.biometrics;
	public static int iconLicense = R.drawable.icon_license;
	public static int iconMobile = R.drawable.icon_mobile;
	public static int iconPc = R.drawable.icon_pc;
	public static int iconTablet = R.drawable.icon_tablet;
	public static int iconTv = R.drawable.icon_tv;
	public static int notificationSmallIcon = R.drawable.notification_small_icon;
	public static int pin = R.drawable.pin;
	public static int pinIcon = R.drawable.pin_icon;
	public static int updateChrome = R.drawable.update_chrome;
	public static int updateWebView = R.drawable.update_web_view;
}
