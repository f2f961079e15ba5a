/*
 * Immutable value holding one notification: an id, a show flag, three text fields, a priority and
 * a device type, all set once by the constructor and read back through plain getters. Nothing
 * checks the arguments, so nulls are stored and returned as given.
 */
package app.remotemessage;

/**
 * A parsed push payload: header as title, sub header as device name, content as body.
 */
public final class NotificationMessage {
    private final String id;
    private final boolean show;
    private final String title;
    private final String deviceName;
    private final String body;
    private final MessagePriority priority;
    private final DeviceType deviceType;

    /**
     * Argument order matters: title, deviceName and body are all Strings, so swapping two of them
     * still compiles.
     */
    public NotificationMessage(String id, boolean show, String title, String deviceName, String body, MessagePriority priority, DeviceType deviceType) {
        this.id = id;
        this.show = show;
        this.title = title;
        this.deviceName = deviceName;
        this.body = body;
        this.priority = priority;
        this.deviceType = deviceType;
    }

    public String getId() {
        return id;
    }

    public boolean getShow() {
        return show;
    }

    public String getTitle() {
        return title;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getBody() {
        return body;
    }

    public MessagePriority getPriority() {
        return priority;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }
}
