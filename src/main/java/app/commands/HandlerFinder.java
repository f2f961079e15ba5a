/*
 * Finds the condition specs attached to a reflected handler method.
 */
package app.commands;

import java.lang.reflect.Method;
import java.util.List;

public interface HandlerFinder {
	List<ConditionSpec> findConditions(Method method);
}
