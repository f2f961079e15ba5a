package app.di;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.ComponentActivity;

import android.app.Activity;
import android.app.Application;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Builds the activity component lazily from the retained component created for the same activity.
 */
public class ActivityComponentManager implements GeneratedComponentManager<Object> {
  private final GeneratedComponentManager<ActivityRetainedComponent> activityRetainedManager;

  private volatile Object component;

  protected final Activity activity;

  private final Object lock = new Object();

  @InstallIn(ActivityRetainedComponent.class)
  @EntryPoint
  public static interface ActivityComponentEntryPoint {
	ActivityComponentBuilder getActivityComponentBuilder();
  }

  public ActivityComponentManager(Activity activity) {
	this.activity = activity;
	// The activity is cast to ComponentActivity, so any other Activity type fails here with
	// ClassCastException.
	this.activityRetainedManager = new ActivityRetainedComponentManager((ComponentActivity)activity);
  }

  protected Object createComponent() {
	StringBuilder stringBuilder;
	// Only an application that is a GeneratedComponentManager can build the component; every other path
	// throws IllegalStateException.
	if (activity.getApplication() instanceof GeneratedComponentManager)
	  return ((ActivityComponentEntryPoint)EntryPoints.get(activityRetainedManager, ActivityComponentEntryPoint.class)).getActivityComponentBuilder().activity(activity).build(); 
	// A bare Application class gets its own message, separate from a custom class that is not a
	// GeneratedComponentManager.
	if (Application.class.equals(activity.getApplication().getClass())) {
	  stringBuilder = new StringBuilder();
	  stringBuilder.append("Hilt Activity must be attached to an @HiltAndroidApp Application. Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
	  throw new IllegalStateException(stringBuilder.toString());
	} 
	stringBuilder = new StringBuilder();
	stringBuilder.append("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: ");
	stringBuilder.append(activity.getApplication().getClass());
	throw new IllegalStateException(stringBuilder.toString());
  }

  public final SavedStateHandleHolder getSavedStateHandleHolder() {
	// The cast is needed because the field is declared as GeneratedComponentManager.
	return ((ActivityRetainedComponentManager)activityRetainedManager).getSavedStateHandleHolder();
  }

  @Override
  public Object generatedComponent() {
	// Double-checked locking; the volatile field lets other threads see a fully built component.
	if (component == null)
	  synchronized (lock) {
		if (component == null)
		  component = createComponent(); 
	  }  
	return component;
  }
}
