package core;

/**
 * Marker of an app component with a lifecycle of its own.
 */
public interface Component {
}
