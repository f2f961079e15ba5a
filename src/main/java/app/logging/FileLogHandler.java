/*
 * Writes events to one log file as text lines. onEvent starts a separate task on the io scheduler
 * for each event, which builds a LogRecord and publishes it through a FileHandler opened on first
 * use. Events can therefore reach the file in a different order from their onEvent calls. Any
 * failure, such as the file not opening, is dropped by onErrorComplete, so the caller never sees
 * it and that event is lost.
 */
package app.logging;

import io.reactivex.rxjava3.core.Completable;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import eventlog.EventListener;
import events.Event;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FileLogHandler implements EventListener {

	private final String path;

	private final int logType;

	private final String loggerName;

	/**
	 * Null until the first publish; getHandler creates it once and reuses it for the rest of this
	 * object's life.
	 */
	private FileHandler fileHandler;

	public FileLogHandler(final String filePath, final int logType, final String loggerName) {
		this.path = filePath;
		this.logType = logType;
		this.loggerName = loggerName;
	}

	private void createParentDirectories() {
		final File parentFile = new File(path).getParentFile();
		if (parentFile != null && !parentFile.exists()) {
			parentFile.mkdirs();
		}
	}

	/**
	 * Synchronized so that two io threads publishing at once cannot both see null and open two
	 * handlers on the same path.
	 */
	private synchronized FileHandler getHandler() throws IOException {
		if (fileHandler == null) {
			createParentDirectories();

			final int max_log_size = 1024 * 32;
			final int log_file_count = 1;
			final boolean append = true;

			// With a count of 1 only this one file is used, with a size limit of 1024 * 32 = 32768
			// bytes; append true adds to an existing file instead of truncating it.
			fileHandler = new FileHandler(path, max_log_size, log_file_count, append);
			fileHandler.setFormatter(new LogFormatter());
		}
		return fileHandler;
	}

	private Level toJavaLevel(final Event event) {
		Level level = Level.FINE;
		int flags = event.getFlags();
		// Matches the whole flags value, not single bits: flags of FLAG_INFO | FLAG_WARNING (192)
		// hit no case and stay FINE.
		switch (flags) {
			case LogConstants.FLAG_INFO_ONLY:
			case LogConstants.FLAG_INFO: {
				level = Level.INFO;
				break;
			}
			case LogConstants.FLAG_WARN_ONLY:
			case LogConstants.FLAG_WARNING: {
				level = Level.WARNING;
				break;
			}
			case LogConstants.FLAG_ERROR:
			case LogConstants.FLAG_SEVERE: {
				level = Level.SEVERE;
				break;
			}
		}
		return level;
	}

	private LogRecord toLogRecord(final Event event) {
		final LogRecord record = new LogRecord(toJavaLevel(event), event.getMessage());
		record.setLoggerName(loggerName);
		record.setThrown(event.getThrowable());
		// Stamped when the io task runs, not when onEvent was called, so the time can lag the
		// event.
		record.setMillis(System.currentTimeMillis());
		record.setParameters(new Object[] {
				event.getParameter()
		});
		return record;
	}

	private void publishRecord(final Event event) throws IOException {
		getHandler().publish(toLogRecord(event));
	}

	@Override
	public void onEvent(final Event event) {
		Completable.fromAction(() -> publishRecord(event)).subscribeOn(Schedulers.io()).onErrorComplete().subscribe();
	}

	@Override
	public int getType() {
		return logType;
	}
}
