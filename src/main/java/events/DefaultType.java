package events;

/**
 * Default value of a handler condition's type: no type given.
 */
public final class DefaultType {
}
