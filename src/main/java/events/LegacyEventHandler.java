/*
 * Deprecated full handler contract: besides request and post, it adds sink registration, request
 * resolution and dispatch, and subscription and unsubscription by key.
 */
package events;

@Deprecated
public interface LegacyEventHandler extends LegacyEventBus {
  @Deprecated
  void register(LegacyEventSink sink);

  @Deprecated
  void unregister(LegacyEventSink sink);

  @Deprecated
  EventRequest resolve(EventRequest request);

  @Deprecated
  void dispatch(EventRequest request);

  @Deprecated
  void subscribeAll(EventSubscriber subscriber, EventKey key, BaseEventKey... extra);

  @Deprecated
  void subscribe(EventSubscriber subscriber, BaseEventKey key, boolean disableLog);

  @Deprecated
  void unsubscribe(EventRequest request);


}
