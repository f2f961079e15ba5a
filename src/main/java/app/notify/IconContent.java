package app.notify;

import app.notify.actions.NotificationChannel2;

/**
 * The small icon of a notification.
 */
public final class IconContent implements NotificationChannel2.Content {
    private final int icon;

    public IconContent(int icon) {
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }
}
