package app.work2;

import android.util.Log;

/**
 * Base class for loggers. All loggers should be derived from it.
 */
public abstract class Logger {
  private static final Object LOCK = new Object();

  /**
   * The level is not stored here; a subclass that needs it keeps its own copy, as LogcatLogger
   * does.
   */
  public Logger(int loggingLevel) {
  }

  /**
   * Builds a log tag from the given id: "WM-" followed by at most {@code MAX_TAG_LENGTH}
   * characters of the id.
   *
   * @param id An id to be used in the construction of tag
   * @return tag for given id
   */
  public static String tagFor(String id) {
    // A null id throws NullPointerException here. A 25-character id gives "WM-" plus its first 20
    // characters, 23 in all, which is the builder's initial capacity.
    int idLength = id.length();
    StringBuilder tagBuilder = new StringBuilder(23);
    tagBuilder.append("WM-");
    // An id of exactly 20 characters gives the same tag from either branch.
    if (idLength >= MAX_TAG_LENGTH) {
      tagBuilder.append(id, 0, MAX_TAG_LENGTH);
    } else {
      tagBuilder.append(id);
    }
    return tagBuilder.toString();
  }

  public abstract void verbose(String tag, String message);

  public abstract void debug(String tag, String message);

  public abstract void debug(String tag, String message, Throwable t);

  public abstract void info(String tag, String message);

  public abstract void info(String tag, String message, Throwable t);

  public abstract void warning(String tag, String message);

  public abstract void warning(String tag, String message, Throwable t);

  public abstract void error(String tag, String message);

  public abstract void error(String tag, String message, Throwable t);

  /**
   * Once set or created, this logger stays for the life of the process.
   */
  private static volatile Logger sLogger = null;
  private static final int MAX_TAG_LENGTH = 20;

  /**
   * Get the logger associated with {@code Logger} class, creating a debug-level logcat logger
   * if none was set.
   *
   * @return the logger
   */
  public static Logger getInstance() {
    // Creation happens under LOCK so that concurrent first calls share one default instance.
    synchronized (LOCK) {
      if (sLogger == null) {
        sLogger = new LogcatLogger(Log.DEBUG);
      }
      return sLogger;
    }
  }

  /**
   * Set the logger associated with {@code Logger} class, if none was set yet.
   *
   * @param logger the logger to use
   */
  public static void setInstance(Logger logger) {
    // Only the first logger takes effect. After getInstance has created the default, this call is
    // ignored. Passing null leaves the slot empty.
    synchronized (LOCK) {
      if (sLogger == null) {
        sLogger = logger;
      }
    }
  }

  public static class LogcatLogger extends Logger {

    private final int mLoggingLevel;

    public LogcatLogger(int level) {
      super(level);
      mLoggingLevel = level;
    }

    @Override
    public void verbose(String tag, String message) {
      // Android levels rise from VERBOSE (2) to ERROR (6), so a call is logged only when its level
      // is at least mLoggingLevel. With the default DEBUG (3), verbose output is dropped.
      if (mLoggingLevel <= Log.VERBOSE) {
        Log.v(tag, message);
      }
    }

    @Override
    public void debug(String tag, String message) {
      if (mLoggingLevel <= Log.DEBUG) {
        Log.d(tag, message);
      }
    }

    @Override
    public void debug(String tag, String message, Throwable t) {
      if (mLoggingLevel <= Log.DEBUG) {
        Log.d(tag, message, t);
      }
    }

    @Override
    public void info(String tag, String message) {
      if (mLoggingLevel <= Log.INFO) {
        Log.i(tag, message);
      }
    }

    @Override
    public void info(String tag, String message, Throwable t) {
      if (mLoggingLevel <= Log.INFO) {
        Log.i(tag, message, t);
      }
    }

    @Override
    public void warning(String tag, String message) {
      if (mLoggingLevel <= Log.WARN) {
        Log.w(tag, message);
      }
    }

    @Override
    public void warning(String tag, String message, Throwable t) {
      if (mLoggingLevel <= Log.WARN) {
        Log.w(tag, message, t);
      }
    }

    @Override
    public void error(String tag, String message) {
      if (mLoggingLevel <= Log.ERROR) {
        Log.e(tag, message);
      }
    }

    @Override
    public void error(String tag, String message, Throwable t) {
      if (mLoggingLevel <= Log.ERROR) {
        Log.e(tag, message, t);
      }
    }
  }
}
