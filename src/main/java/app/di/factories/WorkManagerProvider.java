/*
 * Dagger factory that yields a WorkManager from the SystemServices module and the application
 * Context. create stores both, and each get() reads the context provider again and passes the
 * stored module to provideWorkManager.
 */
package app.di.factories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.work.WorkManager;

/**
 * Empty scope metadata marks the binding unscoped, so the component may call get() for each
 * injection.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WorkManagerProvider implements Factory<WorkManager> {
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private WorkManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, contextProvider.get());
  }

  public static WorkManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new WorkManagerProvider(module, contextProvider);
  }

  /**
   * Unlike the directory factories, this needs a real module, since the work scheduler comes from
   * it.
   */
  public static WorkManager provideWorkManager(SystemServices instance, Context context) {
    // checkNotNullFromProvides throws if workScheduler returns null, so no caller receives a null
    // WorkManager.
    return Preconditions.checkNotNullFromProvides(instance.workScheduler(context));
  }
}
