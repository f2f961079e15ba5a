package app.notify.actions;

import notifytags.ContentBuilder;

/**
 * The tag a notification is built with.
 */
public final class TagContent implements NotificationChannel2.Content {
    private final ContentBuilder builder;

    public TagContent(ContentBuilder builder) {
        this.builder = builder;
    }
}
