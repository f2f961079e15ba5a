/*
 * Abstract notification text that requires subclasses to supply a detail string and a long
 * timestamp.
 */
package app.notify.actions;

public abstract class TimestampedText implements AppNotification.Text {
    public abstract String getDetail();

    public abstract long getTimestamp();
}
