package app.notify;

import app.notify.actions.AppNotification;

/**
 * The small icon of a notification.
 */
public final class IconContent implements AppNotification.Content {
    private final int icon;

    public IconContent(int icon) {
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }
}
