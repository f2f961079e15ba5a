/*
 * Kinds of device a notification message is tagged with; UNDEFINED is ordinal zero.
 */
package app.remotemessage;

public enum DeviceType {
    UNDEFINED,
    ACCOUNT,
    MOBILE,
    TABLET,
    PC,
    TV,
    LICENSE
}
