/*
 * Dagger factory that creates a NotificationRouter from a ChannelChecker provider and a
 * ChannelIdSource provider. get reads both providers on each call and passes their values to
 * newInstance, so every call yields a new router. create only stores the providers, and
 * newInstance is the direct constructor path that get also uses.
 */
package app.notification.routing;

import channels.ChannelChecker;
import channels.ChannelIdSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRouterFactory implements Factory<NotificationRouter> {
  private final Provider<ChannelChecker> channelCheckerProvider;

  private final Provider<ChannelIdSource> channelIdSourceProvider;

  private NotificationRouterFactory(Provider<ChannelChecker> channelCheckerProvider,
      Provider<ChannelIdSource> channelIdSourceProvider) {
    this.channelCheckerProvider = channelCheckerProvider;
    this.channelIdSourceProvider = channelIdSourceProvider;
  }

  @Override
  public NotificationRouter get() {
    // Arguments keep the constructor's order: checker first, then id source.
    return newInstance(channelCheckerProvider.get(), channelIdSourceProvider.get());
  }

  public static NotificationRouterFactory create(
      Provider<ChannelChecker> channelCheckerProvider,
      Provider<ChannelIdSource> channelIdSourceProvider) {
    return new NotificationRouterFactory(channelCheckerProvider, channelIdSourceProvider);
  }

  public static NotificationRouter newInstance(ChannelChecker channelChecker,
      ChannelIdSource channelIdSource) {
    return new NotificationRouter(channelChecker, channelIdSource);
  }
}
