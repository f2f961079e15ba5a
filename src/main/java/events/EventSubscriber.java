package events;

/**
 * An object whose methods handle events or commands.
 */
public interface EventSubscriber {
}
