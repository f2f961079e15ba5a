package app.res.strings;

public abstract class NotificationTextIds {
    /**
     * Non-final fields, so javac cannot inline these ids into callers.
     */
    public static int titleResId = 2131886240;
    public static int messageResId = 2131886495;
}
