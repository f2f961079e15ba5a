package channels;

import channelids.ChannelIds;

/**
 * The system channel id of one of the app's channels.
 */
public interface ChannelIdSource {
    String resolve(ChannelIds channel);
}
