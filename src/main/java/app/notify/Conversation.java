/*
 * Immutable value holding an optional title, a required name and an int icon. It is passed to a
 * message builder through NotificationExtensions.addConversation and is also exposed as an
 * AppNotification.Participant. Equality, hashing and the string form all use the same three
 * fields, so two instances built from equal arguments behave as the same key in maps and sets.
 */
package app.notify;

import app.notify.actions.AppNotification;
import kotlin.jvm.internal.Intrinsics;

public final class Conversation implements AppNotification.Participant {
    private final int icon;
    private final String name;
    private final String title;

    /**
     * Only name is null-checked; title may be null, and equals, hashCode and toString all handle a
     * null title.
     */
    public Conversation(String title, String name, int icon) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.title = title;
        this.name = name;
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Conversation)) {
            return false;
        }
        Conversation conversation = (Conversation) obj;
        if (!Intrinsics.areEqual(this.title, conversation.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, conversation.name)) {
            return false;
        }
        if (this.icon != conversation.icon) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.title;
        // Combines title, name and icon with a 31 multiplier, and a null title counts as 0. For
        // example, title null, name hash h and icon 5 give (0*31 + h)*31 + 5.
        return ((((str == null ? 0 : str.hashCode()) * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.icon);
    }

    public String toString() {
        return "Conversation(title=" + this.title + ", name=" + this.name + ", icon=" + this.icon + ")";
    }
}
