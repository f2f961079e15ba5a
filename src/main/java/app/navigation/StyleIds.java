package app.navigation;

/**
 * Non-final; reassigning it affects every later reader.
 */
public abstract class StyleIds {
	public static int style1 = 2131951627;
}
