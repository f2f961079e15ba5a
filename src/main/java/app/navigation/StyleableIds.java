package app.navigation;

import resources.R;

public abstract class StyleableIds {
	/**
	 * Holds 0, the only valid index into the one-element headerAttrs.
	 */
	public static int headerIndex = 0;

	public static int[] headerAttrs = new int[]{R.attr.header};
}
