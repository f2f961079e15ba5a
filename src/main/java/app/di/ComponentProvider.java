/*
 * Single-method source of a component object, called lazily by ComponentLazyProvider.
 */
package app.di;

public interface ComponentProvider {
  Object get();
}
