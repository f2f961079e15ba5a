/*
 * Deprecated marker type that combines the subscriber, managed and handler contracts.
 */
package app.commands;

import core.Managed;
import events.EventSubscriber;

@Deprecated
public interface TypedHandler extends EventSubscriber, Managed, HandlerBase {
}
