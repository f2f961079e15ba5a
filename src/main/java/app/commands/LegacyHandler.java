/*
 * Deprecated subscriber type that also exposes a CommandSource delegate.
 */
package app.commands;

import events.EventSubscriber;

@Deprecated
public interface LegacyHandler extends EventSubscriber, HandlerBase {
	@Deprecated
	CommandSource getDelegate();
}
