package app.navigation;

/**
 * Non-final statics; a reassignment is seen by every later reader of the field.
 */
public abstract class DrawableIds {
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
}
