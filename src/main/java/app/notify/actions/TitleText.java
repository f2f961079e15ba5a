/*
 * Abstract notification text that requires subclasses to supply a title string.
 */
package app.notify.actions;

public abstract class TitleText implements AppNotification.Text {
    public abstract String getTitle();
}
