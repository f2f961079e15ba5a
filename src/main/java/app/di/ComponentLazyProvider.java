package app.di;

import holders.ComponentHolder;

public final class ComponentLazyProvider implements ComponentHolder {
  private final ComponentProvider provider;

  private volatile Object component;

  private final Object lock = new Object();

  public ComponentLazyProvider(ComponentProvider componentProvider) {
	this.provider = componentProvider;
  }

  @Override
  public Object getComponent() {
	// Double-checked locking: provider.get() runs once, unless it returns null, in which case the
	// next call runs it again.
	if (component == null)
	  synchronized (lock) {
		if (component == null)
		  component = provider.get(); 
	  }  
	return component;
  }
}
