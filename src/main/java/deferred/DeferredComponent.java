package deferred;

/**
 * Marks a component that the component manager keeps among the deferred ones.
 */
public interface DeferredComponent {
}
