package com.quanorix.myeset.main.presentation;

import T9.l_2;

import X9.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import o6.ExternalConfigComponent;

// Hilt base class that injects ExternalConfigActivity
abstract class BaseExternalConfigActivity extends AppCompatActivity implements X9.c_2 {
  /**
   * Registered from the constructor so injection is hooked up before any lifecycle callback runs.
   */
  BaseExternalConfigActivity() {
    super();
    registerInjectionListener();
  }

  @Override
  public final T9.a_2 s() {
    // Double-checked locking. volatile makes a fully built manager visible to other threads, and
    // the lock ensures only one is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected T9.a_2 createComponentManager() {
    return new T9.a_2(this);
  }

  private void registerInjectionListener() {
    V(new e.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    // The injected flag limits injection to one run, even if the listener fires again.
    if (!injected) {
      injected = true;
      ExternalConfigComponent hiltComponent = (ExternalConfigComponent) c();
      hiltComponent.injectExternalConfigActivity(((ExternalConfigActivity) g_2.a(this)));
    }
  }

  private void initializeComponent() {
    activityRetainedComponent = s().b();

    if (activityRetainedComponent.c()) {
      activityRetainedComponent.d(h());
    }
  }

  @Override
  public final Object c() {
    return s().c();
  }

  @Override
  public ViewModelProvider.Factory g() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.g());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, which the retained component setup relies on.
    initializeComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when onCreate never reached initializeComponent.
    if (activityRetainedComponent != null) {
      activityRetainedComponent.a();
    }
  }

  private volatile T9.a_2 componentManager;

  private final Object componentLock = new Object();

  private l_2 activityRetainedComponent;

  private boolean injected = false;
}
