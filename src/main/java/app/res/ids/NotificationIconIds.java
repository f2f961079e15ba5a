/*
 * Holds one public, non-final static int used as a notification icon id.
 */
package app.res.ids;

public abstract class NotificationIconIds {
    public static int icon = 2131296931;
}
