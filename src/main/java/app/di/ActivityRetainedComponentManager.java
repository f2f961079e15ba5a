/*
 * Lazily builds one ActivityRetainedComponent per ComponentActivity and keeps it inside a
 * ViewModel in the activity's ViewModelStore, so the component lives as long as that store.
 * generatedComponent uses double-checked locking around createComponent, which asks a
 * ViewModelProvider for a ViewModelComponentHolder; the factory runs only when the store has no
 * holder yet, and it builds the SavedStateHandleHolder and the component together. When the store
 * clears the holder, onCleared dispatches the retained lifecycle's cleared event.
 */
package app.di;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.ComponentActivity;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.viewmodel.CreationExtras;

final class ActivityRetainedComponentManager implements GeneratedComponentManager<ActivityRetainedComponent> {
  private final Context context;

  private final ViewModelStoreOwner owner;

  /**
   * volatile so that a thread reading it outside the lock in generatedComponent sees a fully built
   * component.
   */
  private volatile ActivityRetainedComponent component;

  private final Object lock = new Object();

  @InstallIn({SingletonComponent.class})
  @EntryPoint
  public static interface ActivityRetainedComponentEntryPoint {
	ActivityRetainedComponentBuilder getActivityRetainedComponentBuilder();
  }

  @InstallIn({ActivityRetainedComponent.class})
  @EntryPoint
  public static interface ActivityRetainedLifecycleEntryPoint {
	ActivityRetainedLifecycle getActivityRetainedLifecycle();
  }

  abstract static class RetainedLifecycleProvider {
	/**
	 * Each call makes a new RetainedLifecycleImpl; onCleared casts the lifecycle back to
	 * RetainedLifecycleImpl, so the two must stay the same type.
	 */
	static ActivityRetainedLifecycle createActivityRetainedLifecycle() {
	  return new RetainedLifecycleImpl();
	}
  }

  /**
   * ViewModel that pairs a retained component with the SavedStateHandleHolder it was built with;
   * the store keeps one per activity store.
   */
  static final class ViewModelComponentHolder extends ViewModel {
	private final ActivityRetainedComponent component;

	private final SavedStateHandleHolder savedStateHandleHolder;

	ViewModelComponentHolder(ActivityRetainedComponent component, SavedStateHandleHolder savedStateHandleHolder) {
	  this.component = component;
	  this.savedStateHandleHolder = savedStateHandleHolder;
	}

	ActivityRetainedComponent getComponent() {
	  return this.component;
	}

	SavedStateHandleHolder getSavedStateHandleHolder() {
	  return this.savedStateHandleHolder;
	}

	@Override
	protected void onCleared() {
	  // After super.onCleared(), calls dispatchOnCleared() on the lifecycle taken from this holder's component.
	  super.onCleared();
	  ((RetainedLifecycleImpl)((ActivityRetainedLifecycleEntryPoint)EntryPoints.get(this.component, ActivityRetainedLifecycleEntryPoint.class)).getActivityRetainedLifecycle()).dispatchOnCleared();
	}
  }

  // The library holder's constructor is package-private, so it is reached by reflection.
  private static SavedStateHandleHolder newSavedStateHandleHolder(CreationExtras extras) {
	try {
	  // getDeclaredConstructor finds non-public constructors, and setAccessible lifts the access
	  // check.
	  java.lang.reflect.Constructor<SavedStateHandleHolder> constructor = SavedStateHandleHolder.class.getDeclaredConstructor(CreationExtras.class);
	  constructor.setAccessible(true);
	  return constructor.newInstance(extras);
	} catch (ReflectiveOperationException e) {
	  // Any reflection failure, such as a missing constructor, is rethrown unchecked as
	  // IllegalStateException with the cause attached.
	  throw new IllegalStateException(e);
	}
  }

  ActivityRetainedComponentManager(ComponentActivity owner) {
	this.owner = owner;
	this.context = owner;
  }

  private ActivityRetainedComponent createComponent() {
	// get returns the stored holder when one exists and calls the factory otherwise, so repeated
	// calls give the same component.
	return ((ViewModelComponentHolder)createViewModelProvider(this.owner, this.context).get(ViewModelComponentHolder.class)).getComponent();
  }

  private ViewModelProvider createViewModelProvider(ViewModelStoreOwner owner, final Context appContext) {
	return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
		  @Override
		  public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
			// The holder and the component share a single SavedStateHandleHolder built from extras.
			SavedStateHandleHolder holder = newSavedStateHandleHolder(extras);
			// The builder comes from an entry point in the application's SingletonComponent and is
			// given the holder created just above.
			ActivityRetainedComponent retainedComponent = ((ActivityRetainedComponentEntryPoint)EntryPointAccessors.fromApplication(appContext, ActivityRetainedComponentEntryPoint.class)).getActivityRetainedComponentBuilder().savedStateHandleHolder(holder).build();
			// The unchecked cast holds because both callers ask this factory only for
			// ViewModelComponentHolder.
			return (T)new ActivityRetainedComponentManager.ViewModelComponentHolder(retainedComponent, holder);
		  }
		});
  }

  @Override
  public ActivityRetainedComponent generatedComponent() {
	// The outer check skips the lock once the component is set; the inner check, under the lock,
	// stops two racing threads from each building a component.
	if (this.component == null)
	  synchronized (this.lock) {
		if (this.component == null)
		  this.component = createComponent(); 
	  }  
	return this.component;
  }

  public SavedStateHandleHolder getSavedStateHandleHolder() {
	// A new provider is created on each call, but it returns the holder already in the store, so
	// the same SavedStateHandleHolder comes back.
	return ((ViewModelComponentHolder)createViewModelProvider(this.owner, this.context).get(ViewModelComponentHolder.class)).getSavedStateHandleHolder();
  }
}
