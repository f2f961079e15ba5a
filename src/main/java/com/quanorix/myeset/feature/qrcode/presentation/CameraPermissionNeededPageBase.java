/*
 * Connects CameraPermissionNeededPage to Hilt by wrapping the fragment's context so that lookups
 * go through the fragment component, and by injecting the page's fields once on attach.
 * initContext creates the wrapper lazily and only once, and both onAttach overloads call it before
 * inject. getContext and onGetLayoutInflater hand out the wrapped context, so callers and inflated
 * views resolve against it.
 */
package com.quanorix.myeset.feature.qrcode.presentation;

import fragments.ViewEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.ui.BaseActivityFragment;

abstract class CameraPermissionNeededPageBase extends BaseActivityFragment {
  private ContextWrapper componentContext;

  /**
   * Read once from the host context in initContext; it decides whether getContext may return null
   * while detached.
   */
  private boolean disableGetContextFix = false;

  /**
   * Both onAttach overloads can run during one attach; this flag keeps injection to a single pass.
   */
  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      // Only the first call builds the wrapper; later attaches reuse it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapped context makes views inflated by this fragment see the
    // component context.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ViewEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCameraPermissionNeededPage((CameraPermissionNeededPage) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws IllegalStateException if an existing wrapper belongs to a different activity, meaning
    // the same fragment instance was attached to a new activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached, null is returned only when disableGetContextFix is false. Otherwise callers
    // get the wrapper, never the raw context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return componentContext;
  }
}
