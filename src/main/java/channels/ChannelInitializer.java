package channels;

/**
 * Creates the app's notification channels.
 */
public interface ChannelInitializer {
    void initialize();
}
