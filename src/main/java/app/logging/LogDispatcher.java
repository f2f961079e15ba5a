/*
 * Sends each event to every listener from the provider whose getType() shares a bit with the
 * event's flags. For example, flags of 64 reach a listener typed FLAG_ALL (448) but not one typed
 * FLAG_COMMON_MASK.
 */
package app.logging;

import java.util.List;

import eventlog.EventListener;
import eventlog.EventSource;
import events.Event;

public class LogDispatcher implements EventSource {

	private final LogHandlerProvider handlers;

	public LogDispatcher(LogHandlerProvider handlers) {
		this.handlers = handlers;
	}

	@Override
	public void dispatch(final Event event) {
		for (EventListener handler : handlers.getHandlers()) {
			if ((event.getFlags() & handler.getType()) != 0) {
				handler.onEvent(event);
			}
		}
	}
}
