/*
 * Builds a Service's Hilt component on first request from the application's singleton component
 * through the service entry point, then returns the cached instance.
 */
package app.di;

import android.app.Application;
import android.app.Service;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ServiceComponentManager implements GeneratedComponentManager<Object> {
  /**
   * Set by the first generatedComponent call that finds it null and returned unchanged afterwards.
   */
  private Object component;

  private final Service service;

  @EntryPoint
  @InstallIn({SingletonComponent.class})
  public static interface ServiceComponentEntryPoint {
	ServiceComponentBuilder getServiceComponentBuilder();
  }

  public ServiceComponentManager(Service service) {
	this.service = service;
  }

  private Object createComponent() {
	Application application = this.service.getApplication();
	// checkState fails for any application that is not a GeneratedComponentManager and includes its class in
	// the message.
	Preconditions.checkState(application instanceof GeneratedComponentManager, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", new Object[] { application.getClass() });
	// The entry point is read from the application, already checked above to be a
	// GeneratedComponentManager, and the builder binds this service.
	return ((ServiceComponentEntryPoint)EntryPoints.get(application, ServiceComponentEntryPoint.class)).getServiceComponentBuilder().service(this.service).build();
  }

  @Override
  public Object generatedComponent() {
	if (this.component == null)
	  this.component = createComponent(); 
	return this.component;
  }
}
