package boot;

/**
 * Listener of the component loading.
 */
public interface LoadListener {
}
