/*
 * Holds two static, non-final int values that any code can read or reassign at run time.
 */
package app.notify;

public abstract class NotificationResources {
    public static int primaryColorRes = 2131100639;
    public static int secondaryColorRes = 2131100643;
}
