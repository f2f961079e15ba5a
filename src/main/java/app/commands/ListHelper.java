package app.commands;

import java.util.List;

public final class ListHelper {
	private ListHelper() {
	}

	/**
	 * A null list contains nothing.
	 */
	public static boolean contains(List list, Object item) {
		return list != null && list.contains(item);
	}
}
