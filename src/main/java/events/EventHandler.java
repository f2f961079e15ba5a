package events;

import dependencies.Dependency;

/**
 * A dependency kept in the application's map of handlers under its class; handlers that take
 * events override handleEvent.
 */
public interface EventHandler extends Dependency {

  default void handleEvent(Event event) {
  }
}
