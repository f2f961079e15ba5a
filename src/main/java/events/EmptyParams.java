package events;

/**
 * Parameter type of an event that takes no parameters.
 */
public final class EmptyParams {
}
