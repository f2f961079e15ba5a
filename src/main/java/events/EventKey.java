/*
 * Base for typed event keys: each holds a name, parameter and result classes and an enabled flag,
 * all fixed at construction.
 */
package events;


public abstract class EventKey {

  private final String name;
  private final Class paramType;
  private final Class resultType;
  private final boolean enabled;

  public EventKey(String name, Class paramType, Class resultType, boolean enabled) {
    this.name = name;
    this.paramType = paramType;
    this.resultType = resultType;
    this.enabled = enabled;
  }

  public Class getParamType() {
    return paramType;
  }

  public Class getResultType() {
    return resultType;
  }

  public final String getName() {
    return this.name;
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  /**
   * A null parameter type prints as null; a key made by forName prints as Key:MODULES_INIT
   * Params:EventData Result:EventData.
   */
  @Override
  public String toString() {
    return String.format("Key:%s Params:%s Result:%s", this.name,
      this.paramType == null ? null : this.paramType.getSimpleName(),
      this.resultType.getSimpleName());
  }
}
