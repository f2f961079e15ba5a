package app.notify;

import app.notify.actions.NotificationChannel2;

/**
 * An explicit colour resource for a notification; it wins over the severity colour.
 */
public final class ColorContent implements NotificationChannel2.Content {
    private final int color;

    public ColorContent(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
