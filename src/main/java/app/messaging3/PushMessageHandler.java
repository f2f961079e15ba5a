package app.messaging3;

import kotlin.NoWhenBranchMatchedException;

import app.messaging.RemoteMessageHandler;

import app.notification2.MessageBuilder;
import app.notify.NotificationExtensions;
import app.navigation.ColorIds;
import app.navigation.DrawableIds;
import app.notify.ColorContent;
import app.notify.actions.CollapseAction;
import app.notify.actions.MessageFrom;
import app.notify.actions.MuteAction;
import app.notify.actions.AppNotification;
import app.notify.actions.PinAction;
import app.notify.actions.ShowAction;
import app.notify.actions.UnpinAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.remotemessage.DeviceType;
import app.remotemessage.MessagePriority;
import app.remotemessage.NotificationMessage;

import kotlinx.datetime.Clock;

/**
 * Turns a NotificationMessage into an AppNotification built through MessageBuilder.
 */
public final class PushMessageHandler implements RemoteMessageHandler {
    private final Clock clock;

    public PushMessageHandler(Clock clock) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.clock = clock;
    }

    /**
     * Maps each of the three message priorities to its severity colour. Any other
     * value throws.
     */
    private final int colorFor(MessagePriority priority) {
        switch (priority) {
            case SEVERE:
                return ColorIds.severitySevere;
            case INFO:
                return ColorIds.severityInfo;
            case MEDIUM:
                return ColorIds.severityMedium;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Picks the channel action for a priority: SEVERE mutes, INFO unpins and MEDIUM pins. Any
     * other value throws.
     */
    private final AppNotification.Action actionFor(MessagePriority priority) {
        switch (priority) {
            case SEVERE:
                return MuteAction.INSTANCE;
            case INFO:
                return UnpinAction.INSTANCE;
            case MEDIUM:
                return PinAction.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps a device type to its icon. Unlisted types, UNDEFINED among them, give 0.
     */
    private final int iconFor(DeviceType deviceType) {
        switch (deviceType) {
            case PC:
                return DrawableIds.iconPc;
            case TV:
                return DrawableIds.iconTv;
            case MOBILE:
                return DrawableIds.iconMobile;
            case TABLET:
                return DrawableIds.iconTablet;
            case LICENSE:
                return DrawableIds.iconLicense;
            default:
                return 0;
        }
    }

    @Override
    public AppNotification createNotification(NotificationMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");

        // The builder applies, in order: the system notification centre as the only target, the
        // small icon, the action for the priority, the colour for the priority, then auto-cancel.
        // Both priority mappings throw on an unmapped priority before anything is built.
        MessageBuilder messageBuilder = NotificationExtensions.addIcon(new MessageBuilder(Reflection.getOrCreateKotlinClass(RemoteMessageHandler.class), remoteMessage.getId()).setTargets(CollapseAction.INSTANCE), DrawableIds.notificationSmallIcon)
                .setAction(actionFor(remoteMessage.getPriority())).addContent(new ColorContent(colorFor(remoteMessage.getPriority()))).setAutoCancel();
        // Device content is added only when the message has a device type and a non-empty device
        // name.
        if (remoteMessage.getDeviceType() != DeviceType.UNDEFINED && remoteMessage.getDeviceName().length() > 0) {
            NotificationExtensions.addConversation(messageBuilder, remoteMessage.getTitle(), remoteMessage.getDeviceName(), iconFor(remoteMessage.getDeviceType()));
            // The device's message, stamped with the time it arrived.
            messageBuilder.addContent(new MessageFrom(remoteMessage.getBody(), clock.now().toEpochMilliseconds()));
        }
        String title = remoteMessage.getTitle();
        // A null title or body becomes an empty string. The third argument is the raw body, passed
        // as it is.
        String safeTitle = title == null ? "" : title;
        String body = remoteMessage.getBody();
        messageBuilder.addHeaderDetail(safeTitle, body != null ? body : "", remoteMessage.getBody());
        // A message whose action is not "show" goes without ShowAction, which cancels it.
        if (remoteMessage.getShow()) {
            messageBuilder.setAction(ShowAction.INSTANCE);
        }
        return messageBuilder.build();
    }
}
