/*
 * Static helpers that each append one content item to a MessageBuilder and return that same
 * builder so calls can be chained. The three items are a plain icon, a group icon and a
 * Conversation participant.
 */
package app.notify;

import app.notification2.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationExtensions {

    public static final MessageBuilder addIcon(MessageBuilder messageBuilder, int icon) {
        Intrinsics.checkNotNullParameter(messageBuilder, "<this>");
        messageBuilder.addContent(new IconContent(icon));
        return messageBuilder;
    }

    /**
     * personName must be non-null because Conversation also rejects a null name, while title may
     * be null.
     */
    public static final MessageBuilder addConversation(MessageBuilder messageBuilder, String title, String personName, int icon) {
        Intrinsics.checkNotNullParameter(messageBuilder, "<this>");
        Intrinsics.checkNotNullParameter(personName, "personName");
        messageBuilder.addContent(new Conversation(title, personName, icon));
        return messageBuilder;
    }

    public static final MessageBuilder addGroupIcon(MessageBuilder messageBuilder, int icon) {
        Intrinsics.checkNotNullParameter(messageBuilder, "<this>");
        messageBuilder.addContent(new GroupIconContent(icon));
        return messageBuilder;
    }
}
