/*
 * Deprecated bus that requests or posts values by no-argument event key.
 */
package events;

@Deprecated
public interface LegacyEventBus {

  @Deprecated
  <T> T request(NoArgEventKey key);

  @Deprecated
  <T> void post(NoArgEventKey key, T value);

}
