package events;

/**
 * This is the key type that EventRequest and the single subscribe call require.
 */
public abstract class BaseEventKey extends EventKey {
  public BaseEventKey(String name, Class paramType, Class resultType, boolean enabled) {
    super(name, paramType, resultType, enabled);
  }
}
