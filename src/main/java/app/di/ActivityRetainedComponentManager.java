package app.di;

import activities.HostActivity;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import appcomponents.AppScopeComponent;

import builders.RetainedScopeBuilder;

import components.RetainedScopeComponent;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import holders.ComponentHolder;

import viewmodel.ModelExtras;

/**
 * Keeps the retained component inside a ViewModel, so it outlives configuration changes of the
 * owner activity.
 */
final class ActivityRetainedComponentManager implements ComponentHolder {
  private final Context context;

  private final ViewModelStoreOwner owner;

  private volatile RetainedScopeComponent component;

  private final Object lock = new Object();

  @InstallIn({AppScopeComponent.class})
  @EntryPoint
  public static interface ActivityRetainedComponentEntryPoint {
	RetainedScopeBuilder getActivityRetainedComponentBuilder();
  }

  @InstallIn({RetainedScopeComponent.class})
  @EntryPoint
  public static interface ViewModelComponentEntryPoint {
	ActivityRetainedLifecycle getViewModelFactory();
  }

  abstract static class ViewModelFactoryProvider {
	/**
	 * Each call creates a new RetainedLifecycleImpl.
	 */
	static ActivityRetainedLifecycle createViewModelFactory() {
	  return new RetainedLifecycleImpl();
	}
  }

  static final class ViewModelComponentHolder extends ViewModel {
	private final RetainedScopeComponent component;

	private final StateHandleHolder savedStateHandleHolder;

	ViewModelComponentHolder(RetainedScopeComponent component, StateHandleHolder savedStateHandleHolder) {
	  this.component = component;
	  this.savedStateHandleHolder = savedStateHandleHolder;
	}

	RetainedScopeComponent getComponent() {
	  return this.component;
	}

	StateHandleHolder getSavedStateHandleHolder() {
	  return this.savedStateHandleHolder;
	}

	@Override
	protected void onCleared() {
	  // After super.onCleared(), calls c() on the lifecycle taken from this holder's component.
	  super.onCleared();
	  ((RetainedLifecycleImpl)((ViewModelComponentEntryPoint)EntryPoints.get(this.component, ViewModelComponentEntryPoint.class)).getViewModelFactory()).c();
	}
  }

  ActivityRetainedComponentManager(HostActivity owner) {
	this.owner = owner;
	// The owner also serves as the context for the application entry point lookup.
	this.context = owner;
  }

  private RetainedScopeComponent createComponent() {
	// ViewModelProvider returns the holder already in the owner's store if there is one, so the
	// component is built once per store.
	return ((ViewModelComponentHolder)createViewModelProvider(this.owner, this.context).get(ViewModelComponentHolder.class)).getComponent();
  }

  private ViewModelProvider createViewModelProvider(ViewModelStoreOwner owner, final Context appContext) {
	return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
		  @Override
		  public <T extends ViewModel> T create(Class<T> modelClass, ModelExtras extras) {
			// The holder and the component share a single StateHandleHolder built from extras.
			StateHandleHolder holder = new StateHandleHolder(extras);
			RetainedScopeComponent retainedComponent = ((ActivityRetainedComponentEntryPoint)EntryPointAccessors.fromApplication(appContext, ActivityRetainedComponentEntryPoint.class)).getActivityRetainedComponentBuilder().savedStateHandleHolder(holder).build();
			return (T)new ActivityRetainedComponentManager.ViewModelComponentHolder(retainedComponent, holder);
		  }
		});
  }

  @Override
  public RetainedScopeComponent getComponent() {
	// Double-checked locking; the volatile field makes the published component visible to other
	// threads.
	if (this.component == null)
	  synchronized (this.lock) {
		if (this.component == null)
		  this.component = createComponent(); 
	  }  
	return this.component;
  }

  public StateHandleHolder getSavedStateHandleHolder() {
	// A new provider is created on each call, but it returns the holder already in the store, so
	// the same StateHandleHolder comes back.
	return ((ViewModelComponentHolder)createViewModelProvider(this.owner, this.context).get(ViewModelComponentHolder.class)).getSavedStateHandleHolder();
  }
}
