package core;

/**
 * Marker of a component whose lifetime the component manager keeps.
 */
public interface Managed {
}
