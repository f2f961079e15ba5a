/*
 * Exposes LocalBroadcastManager to the graph. The factory keeps only the module and a context
 * provider and returns whatever the module builds. Because the module skips requireNonNull for
 * this binding, the null check in provideLocalBroadcastManager is its only guard.
 */
package app.di.factories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory for the LocalBroadcastManager binding; each get() calls SystemServices.localBroadcastManager with
 * the ApplicationContext-qualified Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocalBroadcastManagerProvider implements Factory<androidx.localbroadcastmanager.content.LocalBroadcastManager> {
  private final SystemServices module;

  /**
   * Not read until get() runs, so creating the factory does not touch the Context.
   */
  private final Provider<Context> contextProvider;

  private LocalBroadcastManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public androidx.localbroadcastmanager.content.LocalBroadcastManager get() {
    return provideLocalBroadcastManager(module, contextProvider.get());
  }

  public static LocalBroadcastManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new LocalBroadcastManagerProvider(module, contextProvider);
  }

  public static androidx.localbroadcastmanager.content.LocalBroadcastManager provideLocalBroadcastManager(SystemServices instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if getInstance yields null. Repeated
    // calls share one manager because LocalBroadcastManager.getInstance keeps a single instance.
    return Preconditions.checkNotNullFromProvides(instance.localBroadcastManager(context));
  }
}
