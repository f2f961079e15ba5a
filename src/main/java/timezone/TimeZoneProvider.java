/*
 * Exposes the time zone, its offset and the system clock in milliseconds, and acts as an event
 * handler.
 */
package timezone;

import events.EventHandler;

import java.util.TimeZone;

@Deprecated
public interface TimeZoneProvider extends EventHandler {

    TimeZone getTimeZone();

    long getOffsetMillis();

    long getSystemTimeMillis();
}
