package app.resources.ids;

import resources.R;

/**
 * Styleable arrays and indices read by the line-height text view: its own attributes and those of
 * a text appearance.
 */
public abstract class Styleable {
	public static int[] STYLE_ATTRS = R.styleable.MaterialTextView;
	public static int STYLE_RES_ID_ATTR = R.styleable.MaterialTextView_android_textAppearance;
	public static int LINE_HEIGHT_CHECK_ATTRS = R.styleable.MaterialTextView_android_lineHeight;
	public static int LINE_HEIGHT_CHECK_FALLBACK_ATTRS = R.styleable.MaterialTextView_lineHeight;
	public static int[] TEXT_LINE_HEIGHT_ATTRS = R.styleable.MaterialTextAppearance;
	public static int LINE_HEIGHT_ATTRS = R.styleable.MaterialTextAppearance_android_lineHeight;
	public static int LINE_HEIGHT_FALLBACK_ATTRS = R.styleable.MaterialTextAppearance_lineHeight;
}
