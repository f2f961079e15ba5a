package app.di;

import android.app.Application;
import android.content.Context;

import contexts.ContextUtils;

import holders.Checks;
import holders.ComponentHolder;

public abstract class BroadcastComponentResolver {
  public static Object resolveComponent(Context context) {
	// Uses the application context, so a wrapped or activity context still resolves to the
	// Application.
	Application application = ContextUtils.getApplication(context.getApplicationContext());
	String message = "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s";
	// application.getClass() is evaluated before the check, so a null application throws
	// NullPointerException.
	Checks.checkArgument(application instanceof ComponentHolder, message, new Object[] { application.getClass() });
	return ((ComponentHolder)application).getComponent();
  }
}
