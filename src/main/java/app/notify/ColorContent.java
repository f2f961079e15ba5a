package app.notify;

import app.notify.actions.AppNotification;

/**
 * An explicit colour resource for a notification; it wins over the severity colour.
 */
public final class ColorContent implements AppNotification.Content {
    private final int color;

    public ColorContent(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
