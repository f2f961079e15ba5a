package app.logging;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import eventlog.EventSource;
import events.Event;

/**
 * The app's logging facade. A static entry starts one log entry at a level, which is a flag bit of
 * LogConstants (4 info, 8 warning, 16 error; 64, 128 and 256 for web console messages); the chained
 * calls add the source class, named values and a throwable, and log/send hands the entry to the
 * log dispatch as one Event. The entries without a level (create, get, instance, ...) log errors.
 * The application hands its LogDispatcher to setEventSource once the component holds it; until
 * then entries go to logcat.
 */
public class Logger {

	private static volatile EventSource eventSource;

	private int level;

	private Throwable throwable;

	private Map<String, Object> values;

	public Logger() {
		this(LogConstants.FLAG_ERROR);
	}

	private Logger(final int level) {
		this.level = level;
	}

	public static void setEventSource(final EventSource source) {
		eventSource = source;
	}

	public static Logger withLevel(final int level) {
		return new Logger(level);
	}

	public static Logger of(final int level) {
		return withLevel(level);
	}

	public static Logger forLevel(final int level) {
		return withLevel(level);
	}

	public static Logger at(final int level) {
		return withLevel(level);
	}

	public static Logger error() {
		return new Logger(LogConstants.FLAG_ERROR);
	}

	public static Logger warning() {
		return new Logger(LogConstants.FLAG_WARN_ONLY);
	}

	public static Logger create() {
		return error();
	}

	public static Logger defaultLogger() {
		return error();
	}

	public static Logger get() {
		return error();
	}

	public static Logger instance() {
		return error();
	}

	public static Logger getInstance() {
		return error();
	}

	/**
	 * Logs message from source at level; a Throwable among the values becomes the entry's throwable,
	 * the others are kept under their position.
	 */
	public static void log(final int level, final Class<?> source, final String message, final Object... values) {
		final Logger entry = withLevel(level).forClass(source);
		for (int i = 0; i < values.length; i++) {
			if (values[i] instanceof Throwable) {
				entry.withThrowable((Throwable) values[i]);
			} else {
				entry.with(String.valueOf(i), values[i]);
			}
		}
		entry.log(message);
	}

	public static void log(final Class<?> source, final String message, final Object... values) {
		log(LogConstants.FLAG_ERROR, source, message, values);
	}

	public static void error(final Class<?> source, final String message, final Object... values) {
		log(LogConstants.FLAG_ERROR, source, message, values);
	}

	public static void warn(final Class<?> source, final String message, final Object... values) {
		log(LogConstants.FLAG_WARN_ONLY, source, message, values);
	}

	public static void logValues(final Class<?> source, final Object[] values) {
		log(LogConstants.FLAG_ERROR, source, "", values);
	}

	public static void logThrowable(final Class<?> source, final String message, final Throwable throwable) {
		log(LogConstants.FLAG_ERROR, source, message, throwable);
	}

	public Logger forClass(final Class<?> source) {
		return with("class", source.getName());
	}

	public Logger withTag(final Class<?> source) {
		return forClass(source);
	}

	public Logger source(final Class<?> source) {
		return forClass(source);
	}

	public Logger origin(final Class<?> source) {
		return forClass(source);
	}

	public Logger with(final String key, final Object value) {
		if (values == null) {
			values = new LinkedHashMap<>();
		}
		values.put(key, value);
		return this;
	}

	public Logger withValue(final String key, final Object value) {
		return with(key, value);
	}

	public Logger addField(final String key, final Object value) {
		return with(key, value);
	}

	public Logger put(final String key, final Object value) {
		return with(key, value);
	}

	public Logger param(final String key, final Object value) {
		return with(key, value);
	}

	public Logger withThrowable(final Throwable throwable) {
		this.throwable = throwable;
		return this;
	}

	public Logger throwable(final Throwable throwable) {
		return withThrowable(throwable);
	}

	public Logger cause(final Throwable throwable) {
		return withThrowable(throwable);
	}

	public Logger setException(final Throwable throwable) {
		return withThrowable(throwable);
	}

	public Logger exception(final Throwable throwable) {
		return withThrowable(throwable);
	}

	public Logger withError(final Throwable throwable) {
		return withThrowable(throwable);
	}

	public Logger warn(final Throwable throwable) {
		level = LogConstants.FLAG_WARN_ONLY;
		return withThrowable(throwable);
	}

	public void error(final String message) {
		level = LogConstants.FLAG_ERROR;
		log(message);
	}

	public void send(final String message) {
		log(message);
	}

	public void message(final String message) {
		log(message);
	}

	public void log(final String message) {
		final EventSource source = eventSource;
		if (source != null) {
			source.dispatch(new Event(level, message, throwable, values));
		} else {
			Log.i("Logger", message + " " + values, throwable);
		}
	}
}
