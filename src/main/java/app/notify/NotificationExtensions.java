package app.notify;

import app.notification2.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each helper adds one content item and returns the same builder for chaining.
 */
public abstract class NotificationExtensions {

    public static final MessageBuilder addIcon(MessageBuilder messageBuilder, int i) {
        Intrinsics.checkNotNullParameter(messageBuilder, "<this>");
        messageBuilder.addContent(new IconContent(i));
        return messageBuilder;
    }

    /**
     * Person name is required; the title may be null.
     */
    public static final MessageBuilder addConversation(MessageBuilder messageBuilder, String str, String str2, int i) {
        Intrinsics.checkNotNullParameter(messageBuilder, "<this>");
        Intrinsics.checkNotNullParameter(str2, "personName");
        messageBuilder.addContent(new Conversation(str, str2, i));
        return messageBuilder;
    }

    public static final MessageBuilder addGroupIcon(MessageBuilder messageBuilder, int i) {
        Intrinsics.checkNotNullParameter(messageBuilder, "<this>");
        messageBuilder.addContent(new GroupIconContent(i));
        return messageBuilder;
    }
}
