package eventlog;

import events.Event;

/**
 * Takes events and hands each to its listeners.
 */
public interface EventSource {

	void dispatch(Event event);
}
