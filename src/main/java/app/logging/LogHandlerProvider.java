/*
 * Builds the listener list for LogDispatcher once. It holds a file handler for common.log that
 * takes every bit outside FLAG_ALL, one for java_script_console.log that takes FLAG_ALL's bits,
 * and the listener from extraHandlerProvider. DoubleCheck.lazy defers building to the first
 * getHandlers call and returns the same list afterwards.
 */
package app.logging;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import java.util.ArrayList;
import java.util.List;

import eventlog.EventListener;

public class LogHandlerProvider {

	public static String LOG_DIRECTORY = "logs";

	private final Lazy lazyHandlers = DoubleCheck.lazy(this::createHandlers);

	private final String logDirectory;

	private final Lazy extraHandlerProvider;

	private final String loggerName;

	public LogHandlerProvider(String logDirPath, Lazy extraHandlerProvider, String loggerName) {
		// LOG_DIRECTORY is read only here, and the file names add another slash: a path of "files"
		// gives "files/logs//common.log".
		logDirectory = logDirPath + "/" + LOG_DIRECTORY + "/";
		this.extraHandlerProvider = extraHandlerProvider;
		this.loggerName = loggerName;
	}

	private List createHandlers() {
		final List<EventListener> handlers = new ArrayList<>();

		handlers.add(new FileLogHandler(logDirectory + "/common.log", LogConstants.FLAG_COMMON_MASK, loggerName));
		handlers.add(new FileLogHandler(logDirectory + "/java_script_console.log", LogConstants.FLAG_ALL, loggerName));
		handlers.add((EventListener) extraHandlerProvider.get());
		return handlers;
	}

	public List<EventListener> getHandlers() {
		return (List<EventListener>) lazyHandlers.get();
	}
}
