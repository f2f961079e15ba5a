package app.commands;

import com.quanorix.framework.commands.SimpleHandlerCondition;

import events.BaseEventKey;
import events.ModuleEvents;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds handler methods: a public or protected method handles the event key whose name it bears.
 * Keys make themselves known here when they are created; the handler methods of each class are
 * cached.
 */
public class HandlerLookup implements HandlerFinder {
	private static final Map<String, BaseEventKey> KEYS = new ConcurrentHashMap<>();
	/**
	 * Reading a key creates the framework's own keys before the first scan.
	 */
	private static final Object FRAMEWORK_KEYS = ModuleEvents.modulesOnDestroy;

	private final Map<Class<?>, List<Method>> methods = new ConcurrentHashMap<>();

	public static void addKey(BaseEventKey key) {
		if (key.getName() != null) {
			KEYS.put(key.getName(), key);
		}
	}

	public BaseEventKey keyFor(Method method) {
		return KEYS.get(method.getName());
	}

	/**
	 * The public and protected instance methods that the class itself declares.
	 */
	public List<Method> methodsOf(Class<?> type) {
		return methods.computeIfAbsent(type, t -> {
			List<Method> list = new ArrayList<>();
			for (Method method : t.getDeclaredMethods()) {
				int modifiers = method.getModifiers();
				if ((modifiers & (Modifier.PUBLIC | Modifier.PROTECTED)) != 0 && !Modifier.isStatic(modifiers) && !method.isSynthetic()) {
					list.add(method);
				}
			}
			return list;
		});
	}

	/**
	 * @return the conditions of the handler method, or null when it has none
	 */
	@Override
	public List<ConditionSpec> findConditions(Method method) {
		SimpleHandlerCondition condition = method.getAnnotation(SimpleHandlerCondition.class);
		return condition == null ? null : Collections.singletonList(new ConditionSpec(condition));
	}
}
