package app.commands;

import events.BaseEventKey;
import events.EventKey;
import events.EventSubscriber;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registered handlers by event key, in registration order.
 */
public class HandlerRegistry {
	private final Map<EventKey, List<HandlerInfo>> handlers = new ConcurrentHashMap<>();

	/**
	 * @return the handlers of the key, or null when none is registered
	 */
	public List<HandlerInfo> getHandlers(EventKey key) {
		List<HandlerInfo> list = key == null ? null : handlers.get(key);
		return list == null || list.isEmpty() ? null : list;
	}

	public void add(HandlerInfo handler) {
		handlers.computeIfAbsent(handler.getEventKey(), k -> new CopyOnWriteArrayList<>()).add(handler);
	}

	public void addAll(EventSubscriber subscriber, List<HandlerInfo> list) {
		for (HandlerInfo handler : list) {
			add(handler);
		}
	}

	/**
	 * Removes the handlers of every subscriber that is an instance of the class.
	 */
	public boolean removeByClass(Class type) {
		boolean removed = false;
		for (List<HandlerInfo> list : handlers.values()) {
			removed |= list.removeIf(h -> type.isInstance(h.getSubscriber()));
		}
		return removed;
	}

	public void remove(EventSubscriber subscriber) {
		for (List<HandlerInfo> list : handlers.values()) {
			list.removeIf(h -> h.getSubscriber() == subscriber);
		}
	}

	public HandlerInfo find(EventSubscriber subscriber, BaseEventKey key) {
		List<HandlerInfo> list = getHandlers(key);
		if (list != null) {
			for (HandlerInfo handler : list) {
				if (handler.getSubscriber() == subscriber) {
					return handler;
				}
			}
		}
		return null;
	}
}
