/*
 * Base for keys with no name, parameter type or payload.
 */
package events;

public abstract class NoArgEventKey extends ParamEventKey {
  protected NoArgEventKey() {
    super(null, null, null);
  }
}
