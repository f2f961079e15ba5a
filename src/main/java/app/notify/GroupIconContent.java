package app.notify;

import app.notify.actions.AppNotification;

/**
 * The icon of the group a notification belongs to.
 */
public final class GroupIconContent implements AppNotification.Content {
    private final int icon;

    public GroupIconContent(int icon) {
        this.icon = icon;
    }
}
