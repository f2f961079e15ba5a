/*
 * Hilt base for ExternalConfigActivity. The constructor registers a context-available listener, so
 * member injection runs once through the ScreenEntryPoint component before the subclass's own
 * onCreate code runs. That component comes from an ActivityComponentManager that is built lazily
 * and only once. onCreate fetches the SavedStateHandleHolder, and onDestroy clears it. ViewModels
 * are created through Hilt's activity factory, which wraps the default one.
 */
package com.quanorix.myeset.main.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ui.ScreenEntryPoint;

// Hilt base class that injects ExternalConfigActivity
abstract class BaseExternalConfigActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  BaseExternalConfigActivity() {
    super();
    registerInjectionListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the unlocked first check skip the lock once
    // the manager exists, and the second check inside the lock stops two threads from each
    // creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    // The flag makes injection a one-time step even if the listener fires again.
    if (!injected) {
      injected = true;
      // The generated component must implement ScreenEntryPoint, or this cast throws.
      ScreenEntryPoint hiltComponent = (ScreenEntryPoint) generatedComponent();
      hiltComponent.injectExternalConfigActivity(((ExternalConfigActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void initializeComponent() {
    activityRetainedComponent = componentManager().getSavedStateHandleHolder();

    // Extras are only set while the holder is invalid, which leaves an already valid holder
    // untouched.
    if (activityRetainedComponent.isInvalid()) {
      activityRetainedComponent.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initializeComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null if initializeComponent never ran, so it is only cleared when it was
    // set.
    if (activityRetainedComponent != null) {
      activityRetainedComponent.clear();
    }
  }

  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder activityRetainedComponent;

  private boolean injected = false;
}
