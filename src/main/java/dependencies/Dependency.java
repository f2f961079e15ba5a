package dependencies;

/**
 * Marks what the component lookups hand out.
 */
public interface Dependency {
}
