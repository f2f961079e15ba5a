package app.commands;

import com.quanorix.framework.commands.SimpleHandlerCondition;

import events.DefaultType;

import java.util.Arrays;
import java.util.List;

/**
 * One condition of a handler method, read from its SimpleHandlerCondition annotation: the key of
 * the condition provider (the type when one is given, else the key name) and the values any of
 * which the provider must match.
 */
public class ConditionSpec {
	private final Object providerKey;
	private final List<String> values;

	public ConditionSpec(SimpleHandlerCondition condition) {
		this.providerKey = condition.type() != DefaultType.class ? condition.type() : condition.key();
		this.values = Arrays.asList(condition.anyOf());
	}

	public Object getProviderKey() {
		return providerKey;
	}

	public Iterable<String> getValues() {
		return values;
	}
}
