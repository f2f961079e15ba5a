/*
 * Caches the first non-null component from the ComponentProvider under double-checked locking; a
 * null result is not cached, so the next call asks again.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ComponentLazyProvider implements GeneratedComponentManager<Object> {
  private final ComponentProvider provider;

  private volatile Object component;

  private final Object lock = new Object();

  public ComponentLazyProvider(ComponentProvider componentProvider) {
	this.provider = componentProvider;
  }

  @Override
  public Object generatedComponent() {
	if (component == null)
	  synchronized (lock) {
		if (component == null)
		  component = provider.get(); 
	  }  
	return component;
  }
}
