package di;

import events.EventHandler;

import javax.inject.Inject;

/**
 * The handler that the legacy binding module registers in the handler map under its own class.
 */
public class DependencyKey implements EventHandler {
    @Inject
    public DependencyKey() {
    }
}
