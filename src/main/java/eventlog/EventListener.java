package eventlog;

import events.Event;

/**
 * One event sink: it receives the events whose flags share a bit with getType.
 */
public interface EventListener {

	void onEvent(Event event);

	int getType();
}
