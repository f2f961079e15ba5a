package app.notify;

import app.notify.actions.NotificationChannel2;

/**
 * The icon of the group a notification belongs to.
 */
public final class GroupIconContent implements NotificationChannel2.Content {
    private final int icon;

    public GroupIconContent(int icon) {
        this.icon = icon;
    }
}
