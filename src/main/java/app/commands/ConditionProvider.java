package app.commands;

/**
 * Interface for objects that provide conditions for filtering command handlers.
 *
 */
public interface ConditionProvider {
	boolean matches(String value);

	Class<?> getTargetClass();

	/**
	 * A disabled provider makes every condition naming it fail.
	 */
	default boolean isEnabled() {
		return true;
	}
}
