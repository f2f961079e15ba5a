/*
 * Returns the singleton-level generated component for a broadcast receiver by resolving the
 * Application from the context's application context.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BroadcastComponentResolver {
  public static Object resolveComponent(Context context) {
	Application application = Contexts.getApplication(context.getApplicationContext());
	String message = "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s";
	// checkArgument throws IllegalArgumentException, with the application's class filled into %s,
	// when the application is not a GeneratedComponentManager.
	Preconditions.checkArgument(application instanceof GeneratedComponentManager, message, new Object[] { application.getClass() });
	return ((GeneratedComponentManager<?>)application).generatedComponent();
  }
}
