/*
 * Holds one parsed push message as a mutable record whose setters return this, so calls can be
 * chained as NotificationMapper does. Only the id is fixed at construction; every other field
 * starts at a default and is filled afterwards. Equality depends on the id alone, so two records
 * with the same id but different text compare equal.
 */
package app.messaging;

import app.navigation.ColorIds;

public class NotificationData {
    private static final Severity DEFAULT_SEVERITY = Severity.INFO;
    private final String id;
    private Kind type;
    /**
     * header and content stay null until their setters run, while the other text fields start
     * empty.
     */
    private String header;
    private String subHeader = "";
    private String content;
    private String timestamp = "";
    private Severity severity = DEFAULT_SEVERITY;
    /**
     * Stays false unless set, and PushNotifier cancels rather than posts while it is false.
     */
    private boolean shouldShow = false;
    private SourceType sourceType = SourceType.UNDEFINED;

    public NotificationData(String id, Kind type) {
        this.id = id;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public Severity getSeverity() {
        return severity;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public String getSubHeader() {
        return subHeader;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NotificationData && id.equals(((NotificationData) obj).id);
    }

    public String getHeader() {
        return header;
    }

    public Kind getType() {
        return type;
    }

    public boolean shouldShow() {
        return shouldShow;
    }

    public NotificationData setContent(String content) {
        this.content = content;
        return this;
    }

    public NotificationData setSeverity(Severity severity) {
        this.severity = severity;
        return this;
    }

    public NotificationData setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public NotificationData setSubHeader(String subHeader){
        this.subHeader = subHeader;
        return this;
    }

    public NotificationData setTimestamp(String timestamp){
        this.timestamp = timestamp;
        return this;
    }

    public NotificationData setHeader(String header) {
        this.header = header;
        return this;
    }

    public NotificationData setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
        return this;
    }

    /**
     * NotificationBuilder hands level to NotificationCompat as the priority and resolves labelRes
     * as a color for the notification tint.
     */
    public enum Severity {
        INFO(0, ColorIds.severityInfo),
        MEDIUM(1, ColorIds.severityMedium),
        SEVERE(2, ColorIds.severitySevere);

        private final int level;
        private final int labelRes;

        Severity(int level, int labelRes) {
            this.level = level;
            this.labelRes = labelRes;
        }

        public int getLabelRes() {
            return labelRes;
        }

        public int getLevel() {
            return level;
        }
    }

    /**
     * PushNotifier acts only on SYSTEM_NOTIFICATION messages; any other type string maps to
     * UNKNOWN.
     */
    public enum Kind {
        UNKNOWN,
        SYSTEM_NOTIFICATION
    }
}
