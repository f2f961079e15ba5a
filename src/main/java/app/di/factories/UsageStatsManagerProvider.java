/*
 * Dagger factory for UsageStatsManager. get() reads the application Context from the provider
 * given to create() and delegates to the static provide method, which asks SystemServices for the
 * manager. No value is cached, so every request repeats the lookup.
 */
package app.di.factories;

import android.app.usage.UsageStatsManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UsageStatsManagerProvider implements Factory<UsageStatsManager> {
  /**
   * Module held for the factory's lifetime and passed to every provide call.
   */
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private UsageStatsManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UsageStatsManager get() {
    return provideUsageStatsManager(module, contextProvider.get());
  }

  public static UsageStatsManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new UsageStatsManagerProvider(module, contextProvider);
  }

  public static UsageStatsManager provideUsageStatsManager(SystemServices instance,
      Context context) {
    // The Dagger check throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.usageStatsManager(context));
  }
}
