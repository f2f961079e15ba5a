package app.di.factories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.work.WorkManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContextServiceFactory implements Factory<WorkManager> {
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private ContextServiceFactory(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideContextService(module, contextProvider.get());
  }

  public static ContextServiceFactory create(SystemServices module,
      Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  /**
   * Unlike the directory factories, this needs a real module, since the work scheduler comes from
   * it.
   */
  public static WorkManager provideContextService(SystemServices instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.workScheduler(context));
  }
}
