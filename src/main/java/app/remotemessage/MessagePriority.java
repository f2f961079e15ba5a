/*
 * A notification message's priority; ordinals run from INFO 0 to SEVERE 2.
 */
package app.remotemessage;

public enum MessagePriority {
    INFO,
    MEDIUM,
    SEVERE
}
