package loading;

/**
 * Outcome of the component loading.
 */
public interface LoadResult {
}
