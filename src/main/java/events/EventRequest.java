/*
 * Carries one event: its key, plus an optional value and callback given at creation, and data a
 * handler sets.
 */
package events;

import app.commands.CommandSource;

public class EventRequest {

  private Object data;
  private boolean delivered = false;
  private BaseEventKey key;
  private Object value;
  private CommandSource callback;

  public EventRequest(BaseEventKey key) {
    this(key, null, null);
  }

  public BaseEventKey getKey() {
    return key;
  }

  public CommandSource getCallback() {
    return callback;
  }

  public Object getValue() {
    return value;
  }

  /**
   * The value the last handler returned.
   */
  public Object getData() {
    return data;
  }

  public void setData(Object data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return key.getName();
  }

  /**
   * A null key is rejected here, so toString can always read the key's name; value and callback
   * may be null.
   */
  public EventRequest(final BaseEventKey key, final Object value, final CommandSource callback) {
    if (key == null) throw new IllegalArgumentException();
    this.key = key;
    this.value = value;
    this.callback = callback;
  }
}
