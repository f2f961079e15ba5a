/*
 * Hilt base for MainActivity, following the same steps as the external-config base but injecting
 * through UiEntryPoint. A listener registered in the constructor injects the activity's fields
 * once, when the context becomes available. The component manager is created lazily under a lock.
 * onCreate prepares the SavedStateHandleHolder, filling in creation extras when it is invalid, and
 * onDestroy clears it. getDefaultViewModelProviderFactory wraps the platform factory with Hilt's.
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

import ui.UiEntryPoint;

// Hilt base class that injects MainActivity
abstract class BaseMainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  BaseMainActivity() {
    super();
    registerInjectionListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read avoids locking once the manager exists, and the repeated check inside the
    // lock keeps creation to one instance.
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
    // Setting the flag before injecting means a repeated context callback does nothing.
    if (!injected) {
      injected = true;
      // This throws ClassCastException if the generated component does not implement UiEntryPoint.
      UiEntryPoint hiltComponent = (UiEntryPoint) generatedComponent();
      hiltComponent.injectMainActivity(((MainActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  private void initializeComponent() {
    activityRetainedComponent = componentManager().getSavedStateHandleHolder();

    // Creation extras are filled in only when the holder reports itself invalid.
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
    // The holder is null when onCreate never reached initializeComponent.
    if (activityRetainedComponent != null) {
      activityRetainedComponent.clear();
    }
  }

  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder activityRetainedComponent;

  private boolean injected = false;
}
