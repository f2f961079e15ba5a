/*
 * Reads a push message's data map straight into a NotificationMessage, a path parallel to
 * NotificationMapper that targets the app.remotemessage types. parse looks up each key with
 * valueOrDefault, where a missing key becomes an empty string. Severity and source_type go through
 * parsers that fall back to INFO and UNDEFINED. The class holds only static methods.
 */
package app.messaging;

import kotlin.text.StringsKt;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

import app.remotemessage.DeviceType;
import app.remotemessage.MessagePriority;
import app.remotemessage.NotificationMessage;

public abstract class RemoteMessageParser {
    private static final MessagePriority parseSeverity(String raw) {
        // Unlike NotificationMapper, matching here is case-sensitive: "medium" gives MEDIUM but
        // "Medium" falls back to INFO.
        if (Objects.equals(raw, "medium")) return MessagePriority.MEDIUM;
        return Objects.equals(raw, "severe") ? MessagePriority.SEVERE : MessagePriority.INFO;
    }

    private static final DeviceType parseSourceType(String raw) {
        // Also case-sensitive, so "PC" yields UNDEFINED.
        return switch (raw) {
            case "account" -> DeviceType.ACCOUNT;
            case "mobile" -> DeviceType.MOBILE;
            case "tablet" -> DeviceType.TABLET;
            case "pc" -> DeviceType.PC;
            case "tv" -> DeviceType.TV;
            case "license" -> DeviceType.LICENSE;
            default -> DeviceType.UNDEFINED;
        };
    }

    private static final String valueOrDefault(Map map, String key, String defaultValue) {
        Object v = map.get(key);
        return v == null ? defaultValue : (String) v;
    }

    public static final NotificationMessage parse(RemoteMessage remoteMessage) {
        // Arguments go in the order id, show flag, header, sub header, content, priority, device
        // type; type and timestamp are not read here.
        return new NotificationMessage(
            valueOrDefault(remoteMessage.getData(), "notification_id", ""),
            StringsKt.equals(valueOrDefault(remoteMessage.getData(), "action", ""), "show", true),
            valueOrDefault(remoteMessage.getData(), "header", ""),
            valueOrDefault(remoteMessage.getData(), "sub_header", ""),
            valueOrDefault(remoteMessage.getData(), "content", ""),
            parseSeverity(valueOrDefault(remoteMessage.getData(), "severity", "")),
            parseSourceType(valueOrDefault(remoteMessage.getData(), "source_type", ""))
        );
    }
}
