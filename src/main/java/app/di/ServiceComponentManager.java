package app.di;

import android.app.Application;
import android.app.Service;

import appcomponents.AppScopeComponent;

import builders.ServiceScopeBuilder;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;

import holders.Checks;
import holders.ComponentHolder;

public final class ServiceComponentManager implements ComponentHolder {
  private Object component;

  private final Service service;

  @EntryPoint
  @InstallIn({AppScopeComponent.class})
  public static interface ServiceComponentEntryPoint {
	ServiceScopeBuilder getServiceComponentBuilder();
  }

  public ServiceComponentManager(Service service) {
	this.service = service;
  }

  private Object createComponent() {
	Application application = this.service.getApplication();
	// checkState fails for any application that is not a ComponentHolder and includes its class in
	// the message.
	Checks.checkState(application instanceof ComponentHolder, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", new Object[] { application.getClass() });
	return ((ServiceComponentEntryPoint)EntryPoints.get(application, ServiceComponentEntryPoint.class)).getServiceComponentBuilder().service(this.service).build();
  }

  @Override
  public Object getComponent() {
	// Built on the first call and kept; a null result is rebuilt on the next call.
	if (this.component == null)
	  this.component = createComponent(); 
	return this.component;
  }
}
