/*
 * Content holding one message's text and receive time; two instances are equal when both fields
 * match.
 */
package app.notify.actions;

import java.util.Objects;

/**
 * One message of a conversation, with the time it was received.
 */
public final class MessageFrom implements AppNotification.Content {
    private final CharSequence text;
    private final long timestamp;

    public MessageFrom(CharSequence text, long timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }

    public CharSequence getText() {
        return text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Objects.equals lets a null text match only another null; text equality follows its own
     * class, so a String never equals a StringBuilder of the same characters.
     */
    public boolean equals(Object obj) {
        return obj instanceof MessageFrom && Objects.equals(text, ((MessageFrom) obj).text) && timestamp == ((MessageFrom) obj).timestamp;
    }

    public int hashCode() {
        return Objects.hash(text, timestamp);
    }
}
