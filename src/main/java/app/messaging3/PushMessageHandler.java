package app.messaging3;

import Ba.p_2;

import app.messaging.RemoteMessageHandler;

import app.notification2.MessageBuilder;
import app.notify.NotificationExtensions;
import app.notify.actions.CollapseAction;
import app.notify.actions.MuteAction;
import app.notify.actions.NotificationChannel;
import app.notify.actions.PinAction;
import app.notify.actions.UnpinAction;

import Ra.J_2;
import Ra.t_2;

import app.remotemessage.DeviceType;
import app.remotemessage.MessagePriority;
import app.remotemessage.NotificationMessage;

import app.notification.NotificationChannels;
import app.notification.NotificationPriority;

import kotlinx.datetime.Clock;

/**
 * Turns a NotificationMessage into a NotificationChannel built through MessageBuilder.
 */
public final class PushMessageHandler implements RemoteMessageHandler {
    public PushMessageHandler(Clock clock) {
        t_2.e(clock, "clock");
    }

    /**
     * Maps each of the three message priorities to its NotificationPriority constant. Any other
     * value throws.
     */
    private final int mapPriority(MessagePriority priority) {
        switch (priority) {
            case SEVERE:
                return NotificationPriority.SEVERE;
            case INFO:
                return NotificationPriority.INFO;
            case MEDIUM:
                return NotificationPriority.MEDIUM;
            default:
                throw new p_2();
        }
    }

    /**
     * Picks the channel action for a priority: SEVERE mutes, INFO unpins and MEDIUM pins. Any
     * other value throws.
     */
    private final NotificationChannel.Action mapChannel(MessagePriority priority) {
        switch (priority) {
            case SEVERE:
                return MuteAction.INSTANCE;
            case INFO:
                return UnpinAction.INSTANCE;
            case MEDIUM:
                return PinAction.INSTANCE;
            default:
                throw new p_2();
        }
    }

    /**
     * Maps a device type to its channel constant. Unlisted types, UNDEFINED among them, give 0.
     */
    private final int mapDeviceType(DeviceType deviceType) {
        switch (deviceType) {
            case PC:
                return NotificationChannels.PC;
            case TV:
                return NotificationChannels.TV;
            case MOBILE:
                return NotificationChannels.MOBILE;
            case TABLET:
                return NotificationChannels.TABLET;
            case LICENSE:
                return NotificationChannels.LICENSE;
            default:
                return 0;
        }
    }

    @Override
    public NotificationChannel createNotification(NotificationMessage remoteMessage) {
        t_2.e(remoteMessage, "remoteMessage");

        // The builder applies, in order: collapse behavior, the DEFAULT channel, the action for
        // the priority, the priority itself, then defaults and style. Both priority mappings throw
        // on an unmapped priority before anything is built.
        MessageBuilder messageBuilder = NotificationExtensions.withPriority(NotificationExtensions.withChannel(new MessageBuilder(J_2.b(RemoteMessageHandler.class), remoteMessage.getId()).setBehavior(CollapseAction.INSTANCE), NotificationChannels.DEFAULT)
                .setAction(mapChannel(remoteMessage.getPriority())), mapPriority(remoteMessage.getPriority())).applyDefaults().applyStyle();
        // Device content is added only when the message has a device type and a non-empty device
        // name.
        if (remoteMessage.getDeviceType() != DeviceType.UNDEFINED && remoteMessage.getDeviceName().length() > 0) {
            NotificationExtensions.withDeviceContent(messageBuilder, remoteMessage.getTitle(), remoteMessage.getDeviceName(), mapDeviceType(remoteMessage.getDeviceType()));
            remoteMessage.getDeviceName();
            remoteMessage.getBody();
            // device-targeted messages end here with a NullPointerException
            throw null;
        }
        String title = remoteMessage.getTitle();
        // A null title or body becomes an empty string. The third argument is the raw body, passed
        // as it is.
        String safeTitle = title == null ? "" : title;
        String body = remoteMessage.getBody();
        messageBuilder.setContent(safeTitle, body != null ? body : "", remoteMessage.getBody());
        return messageBuilder.build();
    }
}
