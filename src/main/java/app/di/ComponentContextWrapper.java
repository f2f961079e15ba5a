/*
 * Wraps a fragment's context so that requests for layout_inflater get a cached LayoutInflater
 * cloned into this wrapper, while every other service name goes to the base context. Both
 * constructors register an observer on the fragment's lifecycle; on ON_DESTROY it clears the
 * fragment and both inflater fields, so a later request clones a fresh inflater taken from the
 * base context.
 */
package app.di;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import dagger.hilt.internal.Preconditions;

public final class ComponentContextWrapper extends ContextWrapper {
  /**
   * Inflater to clone; set by the LayoutInflater constructor, otherwise fetched from the base
   * context on the first request.
   */
  private LayoutInflater baseInflater;

  private Fragment fragment;

  private final LifecycleEventObserver lifecycleObserver;

  private LayoutInflater inflater;

  ComponentContextWrapper(Context context, Fragment fragment) {
	super((Context)Preconditions.checkNotNull(context));
	this.baseInflater = null;
	// Drops the fragment and inflater references once the fragment is destroyed.
	this.lifecycleObserver = new LifecycleEventObserver() {
		  @Override
		  public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
			if (event == Lifecycle.Event.ON_DESTROY) {
			  ComponentContextWrapper.this.fragment = null;
			  ComponentContextWrapper.this.baseInflater = null;
			  ComponentContextWrapper.this.inflater = null;
			} 
		  }
		};
	this.fragment = (Fragment)Preconditions.checkNotNull(fragment);
	this.fragment.getLifecycle().addObserver(this.lifecycleObserver);
  }

  ComponentContextWrapper(LayoutInflater layoutInflater, Fragment fragment) {
	// The base context is the given inflater's own context; both the inflater and that context
	// must be non-null.
	super((Context)Preconditions.checkNotNull(((LayoutInflater)Preconditions.checkNotNull(layoutInflater)).getContext()));
	// Drops the fragment and inflater references once the fragment is destroyed.
	this.lifecycleObserver = new LifecycleEventObserver() {
		  @Override
		  public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
			if (event == Lifecycle.Event.ON_DESTROY) {
			  ComponentContextWrapper.this.fragment = null;
			  ComponentContextWrapper.this.baseInflater = null;
			  ComponentContextWrapper.this.inflater = null;
			} 
		  }
		};
	this.baseInflater = layoutInflater;
	this.fragment = (Fragment)Preconditions.checkNotNull(fragment);
	this.fragment.getLifecycle().addObserver(this.lifecycleObserver);
  }

  @Override
  public Object getSystemService(String name) {
	if (!"layout_inflater".equals(name))
	  return getBaseContext().getSystemService(name); 
	if (this.inflater == null) {
	  if (this.baseInflater == null)
		this.baseInflater = (LayoutInflater)getBaseContext().getSystemService("layout_inflater"); 
	  // cloneInContext(this) binds the returned inflater to this wrapper instead of the base
	  // context.
	  this.inflater = this.baseInflater.cloneInContext(this);
	} 
	return this.inflater;
  }
}
