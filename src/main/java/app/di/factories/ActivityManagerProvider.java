/*
 * Yields an ActivityManager for injection with no caching. Each get() asks contextProvider for the
 * application Context and routes it through the static provideActivityManager to
 * SystemServices.activityManager.
 */
package app.di.factories;

import android.app.ActivityManager;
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
public final class ActivityManagerProvider implements Factory<ActivityManager> {
  /**
   * Module whose activityManager method performs the getSystemService lookup.
   */
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private ActivityManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityManager get() {
    return provideActivityManager(module, contextProvider.get());
  }

  public static ActivityManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new ActivityManagerProvider(module, contextProvider);
  }

  public static ActivityManager provideActivityManager(SystemServices instance, Context context) {
    // A null from the module is rejected here with NullPointerException, so injected fields never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.activityManager(context));
  }
}
