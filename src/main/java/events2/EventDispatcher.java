/*
 * Sends each incoming event to a list of listeners, choosing which ones hear it by a bit test
 * between the event's flags and each listener's type. handleEvent is the EventHandler entry point
 * and only calls dispatch. The constructor stores the given list without copying it, so
 * addListener and removeListener change that same list.
 */
package events2;

import eventlog.EventListener;
import events.EventHandler;

import com.quanorix.framework.proguard.KeepForTests;

import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class EventDispatcher implements EventHandler, eventlog.EventSource {
    protected boolean rethrowErrors = false;
    private final List listeners;

    public EventDispatcher(List listeners) {
        this.listeners = listeners;
    }

    // Delivers the event to each listener whose type matches; listener errors are swallowed unless rethrowErrors is set.
    public void dispatch(events.Event event) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            EventListener eventListener = (EventListener) it.next();
            // Example: flags 0b0110 and type 0b0010 give 0b0010, so the listener runs; a type of
            // 0b1000 gives 0, so it is skipped.
            if ((event.getFlags() & eventListener.getType()) != 0) {
                try {
                    eventListener.onEvent(event);
                } catch (Throwable error) {
                    if (this.rethrowErrors) {
                        // When the flag is set, the first failing listener ends the dispatch and
                        // the listeners after it are not called.
                        throw error;
                    }
                }
            }
        }
    }

    @Override
    public void handleEvent(events.Event event) {
        dispatch(event);
    }

    @KeepForTests
    public void addListener(EventListener eventListener) {
        this.listeners.add(eventListener);
    }

    @KeepForTests
    public void removeListener(Class<? extends EventListener> cls) {
        // Matches the exact runtime class, so instances of subclasses stay in the list; every
        // instance of cls is removed.
        this.listeners.removeIf((Predicate<EventListener>) listener -> listener.getClass().equals(cls));
    }
}
