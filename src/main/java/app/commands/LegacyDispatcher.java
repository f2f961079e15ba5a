package app.commands;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import events.EventRequest;

/**
 * Delivers dispatched event requests later, on the main looper, through the dispatcher's resolve;
 * a request not yet delivered can be withdrawn.
 */
public class LegacyDispatcher {
	private final CommandDispatcher dispatcher;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public LegacyDispatcher(CommandDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	public void dispatch(EventRequest request) {
		handler.postAtTime(() -> dispatcher.resolve(request), request, SystemClock.uptimeMillis());
	}

	public void unsubscribe(EventRequest request) {
		handler.removeCallbacksAndMessages(request);
	}

	public void destroy() {
		handler.removeCallbacksAndMessages(null);
	}
}
