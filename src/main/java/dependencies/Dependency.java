package dependencies;

/**
 * Marker of what the component locator hands out.
 */
public interface Dependency {
}
