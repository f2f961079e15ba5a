/*
 * Helpers that build payload-free ParamEventKeys, forName using EventData as parameter type.
 */
package events;

public abstract class EventKeys {

  protected static ParamEventKey forName(String name) {
    return create(name, EventData.class);
  }

  protected static ParamEventKey create(String name, Class paramType) {
    return new ParamEventKey(name, paramType, null);
  }
}
