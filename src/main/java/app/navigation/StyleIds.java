/*
 * One fixed literal style id and one copied from R.style.DialogTheme.
 */
package app.navigation;

import resources.R;

public abstract class StyleIds {
	public static int style1 = 2131951627;
	public static int dialogTheme = R.style.DialogTheme;
}
