package common;

/**
 * Marks a handler that is registered under a key rather than by its own class.
 */
public interface Keyed {
}
