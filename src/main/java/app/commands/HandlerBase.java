package app.commands;

import dependencies.Dependency;

/**
 * Base of the handler kinds; the component manager hands singleton handlers out as dependencies.
 */
public interface HandlerBase extends Dependency {
}
