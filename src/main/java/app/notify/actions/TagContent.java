package app.notify.actions;

import notifytags.ContentBuilder;

/**
 * The tag a notification is built with.
 */
public final class TagContent implements AppNotification.Content {
    private final ContentBuilder builder;

    public TagContent(ContentBuilder builder) {
        this.builder = builder;
    }
}
