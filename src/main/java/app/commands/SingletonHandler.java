package app.commands;

import common.Keyed;

/**
 * Handler registered once per key class returned by getKeyClass()
 */
@Deprecated
public interface SingletonHandler extends HandlerBase, Keyed {
	/**
	 * Map key under which the instance is stored; unregistering compares against it.
	 */
	@Deprecated
	Class<? extends SingletonHandler> getKeyClass();
}
