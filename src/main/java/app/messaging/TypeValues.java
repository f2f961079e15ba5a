package app.messaging;

/**
 * Upper-case value; NotificationMapper lower-cases the input before comparing, so it still
 * matches.
 */
public interface TypeValues {
    String SYSTEM_NOTIFICATION_TYPE = "SYSTEM_NOTIFICATION";
}
