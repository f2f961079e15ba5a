/*
 * Chooses the SystemNotificationId for an AppNotification from the first Action among its parts.
 * The default-channel action asks ChannelChecker whether the resolved DEFAULT channel is enabled,
 * and switches to FallbackHandler when it is not. Any other action resolves itself, and a
 * notification without an action gets an id built from its own id.
 */
package app.notification.routing;

import channelids.ChannelIds;

import channels.ChannelChecker;
import channels.ChannelIdSource;

import app.notify.actions.DefaultChannelAction;
import app.notify.actions.AppNotification;

import java.util.Objects;

public final class NotificationRouter {
    private final ChannelChecker channelChecker;
    private final ChannelIdSource channelIdSource;

    /**
     * Adds no members, so its resolve() is the one it inherits from AppNotification.Action.
     */
    public static final class FallbackHandler implements AppNotification.Action {
        public static final FallbackHandler INSTANCE = new FallbackHandler();
        private FallbackHandler() {}
    }

    public NotificationRouter(ChannelChecker channelChecker, ChannelIdSource channelIdSource) {
        this.channelChecker = channelChecker;
        this.channelIdSource = channelIdSource;
    }

    private AppNotification.Action findHandler(AppNotification notification) {
        for (AppNotification.Part part : notification.getParts()) {
            if (part instanceof AppNotification.Action) {
                return (AppNotification.Action) part;
            }
        }
        return null;
    }

    // The default action falls back when its channel is disabled.
    private SystemNotificationId resolveDefault() {
        return channelChecker.isEnabled(channelIdSource.resolve(ChannelIds.DEFAULT))
                ? DefaultChannelAction.INSTANCE.resolve()
                : FallbackHandler.INSTANCE.resolve();
    }

    public SystemNotificationId handle(AppNotification notification) {
        AppNotification.Action handler = findHandler(notification);
        // Objects.equals is false for a null handler, so a notification with no Action skips the
        // channel check and falls to the id branch.
        return Objects.equals(handler, DefaultChannelAction.INSTANCE)
                ? resolveDefault()
                : (handler != null ? handler.resolve() : new SystemNotificationId(notification.getId()));
    }
}
