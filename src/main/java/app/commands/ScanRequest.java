package app.commands;

import events.BaseEventKey;
import events.EmptyParams;
import events.EventRequest;
import events.EventSubscriber;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Scans a subscriber for its handler methods. A handler takes (), (request), (params) or
 * (request, params), where params is the key's parameter type, and returns nothing or the key's
 * result type; other methods named like a key are left out. With recursive set the superclasses
 * are scanned too, an overriding method hiding the one it overrides.
 */
public class ScanRequest {
	private final HandlerLookup lookup;
	private final EventSubscriber subscriber;
	private final CommandSource source;
	private final BaseEventKey parentKey;
	private boolean recursive;

	public ScanRequest(HandlerLookup lookup, EventSubscriber subscriber, CommandSource source, BaseEventKey parentKey) {
		this.lookup = lookup;
		this.subscriber = subscriber;
		this.source = source;
		this.parentKey = parentKey;
	}

	public void setRecursive(boolean recursive) {
		this.recursive = recursive;
	}

	public List<HandlerInfo> scan() {
		List<HandlerInfo> found = new ArrayList<>();
		Set<String> seen = new HashSet<>();
		for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = recursive ? type.getSuperclass() : null) {
			for (Method method : lookup.methodsOf(type)) {
				BaseEventKey key = lookup.keyFor(method);
				if (key != null && seen.add(method.getName() + Arrays.toString(method.getParameterTypes()))) {
					HandlerInfo handler = toHandler(key, method);
					if (handler != null) {
						found.add(handler);
					}
				}
			}
		}
		return found;
	}

	private HandlerInfo toHandler(BaseEventKey key, Method method) {
		Class<?>[] params = method.getParameterTypes();
		boolean wantsRequest = params.length > 0 && params[0] == EventRequest.class;
		int valueCount = params.length - (wantsRequest ? 1 : 0);
		boolean paramsMatch = valueCount == 0 || (valueCount == 1 && key.getParamType() != EmptyParams.class
				&& params[params.length - 1].isAssignableFrom(key.getParamType()));
		Class<?> result = method.getReturnType();
		if (!paramsMatch || (result != void.class && !key.getResultType().isAssignableFrom(result))) {
			return null;
		}
		method.setAccessible(true);
		return new HandlerInfo.Builder().subscriber(source, subscriber).key(key).parentKey(parentKey).method(method)
				.conditions(lookup.findConditions(method)).active(true).wantsRequest(wantsRequest).skipParams(valueCount == 0).build();
	}
}
