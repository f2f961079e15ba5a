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
public class Logger2 {

	private static volatile EventSource eventSource;

	private int level;

	private Throwable throwable;

	private Map<String, Object> values;

	public Logger2() {
		this(LogConstants.FLAG_ERROR);
	}

	private Logger2(final int level) {
		this.level = level;
	}

	public static void setEventSource(final EventSource source) {
		eventSource = source;
	}

	public static Logger2 withLevel(final int level) {
		return new Logger2(level);
	}

	public static Logger2 of(final int level) {
		return withLevel(level);
	}

	public static Logger2 forLevel(final int level) {
		return withLevel(level);
	}

	public static Logger2 at(final int level) {
		return withLevel(level);
	}

	public static Logger2 error() {
		return new Logger2(LogConstants.FLAG_ERROR);
	}

	public static Logger2 warning() {
		return new Logger2(LogConstants.FLAG_WARN_ONLY);
	}

	public static Logger2 create() {
		return error();
	}

	public static Logger2 defaultLogger() {
		return error();
	}

	public static Logger2 get() {
		return error();
	}

	public static Logger2 instance() {
		return error();
	}

	public static Logger2 getInstance() {
		return error();
	}

	/**
	 * Logs message from source at level; a Throwable among the values becomes the entry's throwable,
	 * the others are kept under their position.
	 */
	public static void log(final int level, final Class<?> source, final String message, final Object... values) {
		final Logger2 entry = withLevel(level).forClass(source);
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

	public Logger2 forClass(final Class<?> source) {
		return with("class", source.getName());
	}

	public Logger2 withTag(final Class<?> source) {
		return forClass(source);
	}

	public Logger2 source(final Class<?> source) {
		return forClass(source);
	}

	public Logger2 origin(final Class<?> source) {
		return forClass(source);
	}

	public Logger2 with(final String key, final Object value) {
		if (values == null) {
			values = new LinkedHashMap<>();
		}
		values.put(key, value);
		return this;
	}

	public Logger2 withValue(final String key, final Object value) {
		return with(key, value);
	}

	public Logger2 addField(final String key, final Object value) {
		return with(key, value);
	}

	public Logger2 put(final String key, final Object value) {
		return with(key, value);
	}

	public Logger2 param(final String key, final Object value) {
		return with(key, value);
	}

	public Logger2 withThrowable(final Throwable throwable) {
		this.throwable = throwable;
		return this;
	}

	public Logger2 throwable(final Throwable throwable) {
		return withThrowable(throwable);
	}

	public Logger2 cause(final Throwable throwable) {
		return withThrowable(throwable);
	}

	public Logger2 setException(final Throwable throwable) {
		return withThrowable(throwable);
	}

	public Logger2 exception(final Throwable throwable) {
		return withThrowable(throwable);
	}

	public Logger2 withError(final Throwable throwable) {
		return withThrowable(throwable);
	}

	public Logger2 warn(final Throwable throwable) {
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
			Log.i("Logger2", message + " " + values, throwable);
		}
	}
}
