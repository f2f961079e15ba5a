package channels;

/**
 * Whether the user lets a notification channel show notifications.
 */
public interface ChannelChecker {
    boolean isEnabled(String channelId);
}
