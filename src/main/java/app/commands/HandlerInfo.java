package app.commands;

import events.BaseEventKey;
import events.EventSubscriber;

import java.lang.reflect.Method;
import java.util.List;

/**
 * One registered handler: the subscriber, the handler method and the event key it serves, with the
 * conditions that filter it and the call shape (with or without the request, with or without the
 * parameters).
 */
public class HandlerInfo {
	private CommandSource source;
	private EventSubscriber subscriber;
	private BaseEventKey key;
	private BaseEventKey parentKey;
	private Method method;
	private List<ConditionSpec> conditions;
	private volatile boolean active;
	private boolean wantsRequest;
	private boolean skipParams;

	private HandlerInfo() {
	}

	public List<ConditionSpec> getConditions() {
		return conditions;
	}

	public Object getSubscriber() {
		return subscriber;
	}

	public Method getMethod() {
		return method;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * A handler found while scanning under another key (a nested scan) is not top level.
	 */
	public boolean isTopLevel() {
		return parentKey == null;
	}

	public BaseEventKey getParentKey() {
		return parentKey;
	}

	public boolean skipsParams() {
		return skipParams;
	}

	public boolean wantsRequest() {
		return wantsRequest;
	}

	public BaseEventKey getEventKey() {
		return key;
	}

	@Override
	public String toString() {
		return subscriber.getClass().getSimpleName() + "." + method.getName();
	}

	public static class Builder {
		private final HandlerInfo info = new HandlerInfo();

		public Builder subscriber(CommandSource source, EventSubscriber subscriber) {
			info.source = source;
			info.subscriber = subscriber;
			return this;
		}

		public Builder key(BaseEventKey key) {
			info.key = key;
			return this;
		}

		public Builder parentKey(BaseEventKey parentKey) {
			info.parentKey = parentKey;
			return this;
		}

		public Builder method(Method method) {
			info.method = method;
			return this;
		}

		public Builder conditions(List<ConditionSpec> conditions) {
			info.conditions = conditions;
			return this;
		}

		public Builder active(boolean active) {
			info.active = active;
			return this;
		}

		public Builder wantsRequest(boolean wantsRequest) {
			info.wantsRequest = wantsRequest;
			return this;
		}

		public Builder skipParams(boolean skipParams) {
			info.skipParams = skipParams;
			return this;
		}

		public HandlerInfo build() {
			return info;
		}
	}
}
