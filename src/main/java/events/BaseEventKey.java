package events;

import app.commands.HandlerLookup;

/**
 * This is the key type that EventRequest and the single subscribe call require.
 */
public abstract class BaseEventKey extends EventKey {
  public BaseEventKey(String name, Class paramType, Class resultType, boolean enabled) {
    super(name, paramType, resultType, enabled);
    HandlerLookup.addKey(this);
  }

  /**
   * A broadcast event goes to every subscriber; other keys expect exactly one handler.
   */
  public boolean isBroadcast() {
    return false;
  }
}
