/*
 * Converts a push message's string data map into a NotificationData. toNotification reads each
 * known key through valueOrDefault, so a missing key yields an empty string. It then runs the
 * type, severity and source strings through case-insensitive parsers that fall back to UNKNOWN,
 * INFO and UNDEFINED. The mapper holds no state and is used through INSTANCE.
 */
package app.messaging;

import kotlin.text.StringsKt;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class NotificationMapper {
    public static final NotificationMapper INSTANCE = new NotificationMapper();

    private NotificationMapper() {
    }

    private String valueOrDefault(Map map, String key, String defaultValue) {
        Object v = map.get(key);
        // A present value that is not a String throws ClassCastException here.
        return v == null ? defaultValue : (String) v;
    }

    private NotificationData.Severity parseSeverity(String raw) {
        // Locale.ROOT keeps lowercasing independent of the device language; e.g. "SEVERE" becomes
        // "severe" and maps to SEVERE, while "high" maps to INFO.
        String lower = raw.toLowerCase(Locale.ROOT);
        if (Objects.equals(lower, "medium")) return NotificationData.Severity.MEDIUM;
        return Objects.equals(lower, "severe") ? NotificationData.Severity.SEVERE : NotificationData.Severity.INFO;
    }

    private SourceType parseSourceType(String raw) {
        return switch (raw.toLowerCase(Locale.ROOT)) {
            case "account" -> SourceType.ACCOUNT;
            case "mobile" -> SourceType.MOBILE;
            case "tablet" -> SourceType.TABLET;
            case "pc" -> SourceType.PC;
            case "tv" -> SourceType.TV;
            case "license" -> SourceType.LICENSE;
            default -> SourceType.UNDEFINED;
        };
    }

    private NotificationData.Kind parseType(String raw) {
        String lower = raw.toLowerCase(Locale.ROOT);
        return Objects.equals(lower, "system_notification") ? NotificationData.Kind.SYSTEM_NOTIFICATION : NotificationData.Kind.UNKNOWN;
    }

    public final NotificationData toNotification(Map map) {
        NotificationData data = new NotificationData(
            INSTANCE.valueOrDefault(map, "notification_id", ""),
            INSTANCE.parseType(INSTANCE.valueOrDefault(map, "type", ""))
        );

        NotificationMapper instance = INSTANCE;
        // The match ignores case, so "Show" or "SHOW" also set shouldShow; any other action,
        // including a missing one, leaves it false.
        data.setShouldShow(StringsKt.equals(instance.valueOrDefault(map, "action", ""), "show", true));
        data.setHeader(instance.valueOrDefault(map, "header", ""));
        data.setSubHeader(instance.valueOrDefault(map, "sub_header", ""));
        data.setContent(instance.valueOrDefault(map, "content", ""));
        data.setTimestamp(instance.valueOrDefault(map, "timestamp", ""));
        data.setSeverity(instance.parseSeverity(instance.valueOrDefault(map, "severity", "")));
        data.setSourceType(instance.parseSourceType(instance.valueOrDefault(map, "source_type", "")));

        return data;
    }
}
