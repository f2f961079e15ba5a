/*
 * Turns a LogRecord into one text line ending in CRLF: first the timestamp, logger name, level and
 * message as stored, then the key:value pairs of the Map in the first parameter slot, then any
 * stack trace.
 */
package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public class LogFormatter extends Formatter {

	private void appendHeader(final LogRecord record, final StringBuilder out) {
		out.append(String.format(Locale.US,
		    "%s %s %s %s ",
		    formatDate(record.getMillis()),
		    record.getLoggerName(),
		    record.getLevel(),
		    record.getMessage()));
	}

	private void appendParameters(final LogRecord record, final StringBuilder out) {
		final StringBuilder parameters = new StringBuilder();
		// The first parameter must be a Map or null; any other type makes this cast throw. For
		// {a=1} this appends "a:1 " and then one more space.
		final Map<String, Object> params = (Map) record.getParameters()[0];
		if (params != null) {
			for (final Map.Entry<String, Object> entry : params.entrySet()) {
				parameters.append(entry.getKey());
				parameters.append(":");
				parameters.append(entry.getValue());
				parameters.append(" ");
			}

			out.append(parameters.toString());
			out.append(" ");
		}
	}

	private void appendThrowable(final LogRecord record, final StringBuilder out) {
		if (record.getThrown() != null) {
			final StringWriter stackTrace = new StringWriter();
			record.getThrown().printStackTrace(new PrintWriter(stackTrace));
			out.append(stackTrace.toString());
		}
	}

	/**
	 * The clock time is printed in UTC, and the trailing short name is that of the default time
	 * zone. The label therefore names the default zone while the time itself stays in UTC.
	 */
	private String formatDate(final long millis) {
		final Date date = new Date(millis);
		final DateFormat utcFormat = new SimpleDateFormat("dd-M-yyyy 'UTC:'HH:mm:ss", Locale.US);
		utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

		final DateFormat localFormat = new SimpleDateFormat(" z", Locale.US);
		localFormat.setTimeZone(TimeZone.getDefault());

		return utcFormat.format(date) + localFormat.format(date);
	}

	@Override
	public String format(final LogRecord record) {
		final StringBuilder out = new StringBuilder();

		appendHeader(record, out);
		appendParameters(record, out);
		appendThrowable(record, out);
		out.append("\r\n");
		return out.toString();
	}
}
