package events;

public class ParamEventKey extends BaseEventKey {
  private Object payload;

  /**
   * The result type is always EventData, and the key is always enabled.
   */
  public ParamEventKey(String name, Class paramType, Object payload) {
    super(name, paramType, EventData.class, true);
    this.payload = payload;
  }

  /**
   * Parameterised events are delivered to all their subscribers.
   */
  @Override
  public boolean isBroadcast() {
    return true;
  }
}
