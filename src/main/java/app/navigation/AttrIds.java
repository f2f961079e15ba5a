package app.navigation;

/**
 * Non-final, so these are not compile-time constants and cannot be switch case labels.
 */
public abstract class AttrIds {
	public static int themeAttr = 2130771980;
	public static int themeAttrAlt = 2130771981;
}
