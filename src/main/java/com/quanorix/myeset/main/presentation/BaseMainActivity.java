package com.quanorix.myeset.main.presentation;

import T9.l_2;

import X9.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import o6.MainActivityComponent;

// Hilt base class that injects MainActivity
abstract class BaseMainActivity extends AppCompatActivity implements X9.c_2 {
  /**
   * Registers injection from the constructor so it is in place before any lifecycle callback.
   */
  BaseMainActivity() {
    super();
    registerInjectionListener();
  }

  @Override
  public final T9.a_2 s() {
    // Creates the manager lazily and only once: the second null check runs under the lock, and the
    // field is volatile.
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
    // Guards against injecting MainActivity twice.
    if (!injected) {
      injected = true;
      MainActivityComponent hiltComponent = (MainActivityComponent) c();
      hiltComponent.injectMainActivity(((MainActivity) g_2.a(this)));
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
    initializeComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null if onCreate did not get as far as initializeComponent.
    if (activityRetainedComponent != null) {
      activityRetainedComponent.a();
    }
  }

  private volatile T9.a_2 componentManager;

  private final Object componentLock = new Object();

  private l_2 activityRetainedComponent;

  private boolean injected = false;
}
