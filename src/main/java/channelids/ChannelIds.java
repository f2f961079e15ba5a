package channelids;

/**
 * The app's notification channels.
 */
public enum ChannelIds {
    DEFAULT
}
