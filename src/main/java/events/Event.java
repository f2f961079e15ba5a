package events;

import java.util.Map;

/**
 * One log or app event. flags is the bit mask that dispatchers AND with each listener's type;
 * parameter holds the named values (or null).
 */
public class Event {

  private final int flags;

  private final String message;

  private final Throwable throwable;

  private final Map<String, Object> parameter;

  public Event(int flags, String message, Throwable throwable, Map<String, Object> parameter) {
    this.flags = flags;
    this.message = message;
    this.throwable = throwable;
    this.parameter = parameter;
  }

  public int getFlags() {
    return flags;
  }

  public String getMessage() {
    return message;
  }

  public Throwable getThrowable() {
    return throwable;
  }

  public Map<String, Object> getParameter() {
    return parameter;
  }
}
