package app.navigation;

import resources.R;

public abstract class StyleableIds {
	/**
	 * Holds 0, the only valid index into the one-element styleableArray.
	 */
	public static int styleableCount = 0;

	public static int[] styleableArray = new int[]{R.attr.header};
}
