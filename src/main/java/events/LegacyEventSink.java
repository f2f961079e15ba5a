/*
 * Deprecated marker type: an EventSubscriber the legacy handler can register.
 */
package events;

@Deprecated
public interface LegacyEventSink extends EventSubscriber {
}
