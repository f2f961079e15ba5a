/*
 * Builds a fragment's Hilt component lazily from its host, which must be attached and be a
 * GeneratedComponentManager, and caches it under double-checked locking. Static helpers create
 * ComponentContextWrapper instances for the fragment and unwrap contexts to reach an activity.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public class FragmentComponentManager implements GeneratedComponentManager<Object> {
  private final Fragment fragment;

  private volatile Object component;

  private final Object lock = new Object();

  @InstallIn(ActivityComponent.class)
  @EntryPoint
  public static interface FragmentComponentEntryPoint {
	FragmentComponentBuilder getFragmentComponentBuilder();
  }

  public FragmentComponentManager(Fragment fragment) {
	this.fragment = fragment;
  }

  private Object createComponent() {
	// The fragment must be attached, meaning getHost() is non-null, before its component is built.
	Preconditions.checkNotNull(this.fragment.getHost(), "Hilt Fragments must be attached before creating the component.");
	// checkState throws IllegalStateException naming the host's class when the host is not a
	// GeneratedComponentManager.
	Preconditions.checkState(this.fragment.getHost() instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", new Object[] { this.fragment.getHost().getClass() });
	// A no-op here; a subclass override runs after both checks and before the builder is called.
	onAttach(this.fragment);
	// The entry point is read from the host's component to get a FragmentComponentBuilder bound to
	// this fragment.
	return ((FragmentComponentEntryPoint)EntryPoints.get(this.fragment.getHost(), FragmentComponentEntryPoint.class)).getFragmentComponentBuilder().fragment(this.fragment).build();
  }

  public static ContextWrapper createContextWrapper(Context context, Fragment fragment) {
	return new ComponentContextWrapper(context, fragment);
  }

  public static ContextWrapper createLayoutInflaterWrapper(LayoutInflater layoutInflater, Fragment fragment) {
	return new ComponentContextWrapper(layoutInflater, fragment);
  }

  // Unwraps context wrappers until an Activity or a plain context is reached.
  public static final Context findActivityContext(Context context) {
	// Stops at the first Activity even though it is a ContextWrapper; e.g.
	// wrapper(wrapper(activity)) returns the activity, and a context that is not a wrapper comes
	// back unchanged.
	while (context instanceof ContextWrapper && !(context instanceof Activity))
	  context = (Context)((ContextWrapper)context).getBaseContext(); 
	return context;
  }

  @Override
  public Object generatedComponent() {
	if (this.component == null)
	  synchronized (this.lock) {
		if (this.component == null)
		  this.component = createComponent(); 
	  }  
	return this.component;
  }

  protected void onAttach(Fragment fragment) {}
}
