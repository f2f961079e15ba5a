/*
 * Produces AlarmManager instances for injection. get() fetches the application Context from
 * contextProvider on each call, then the static provideAlarmManager delegates to
 * SystemServices.alarmManager; nothing is stored between calls.
 */
package app.di.factories;

import android.app.AlarmManager;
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
public final class AlarmManagerProvider implements Factory<AlarmManager> {
  private final SystemServices module;

  /**
   * Provider for the ApplicationContext-qualified Context; it is read on every get(), not once at
   * construction.
   */
  private final Provider<Context> contextProvider;

  private AlarmManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    return provideAlarmManager(module, contextProvider.get());
  }

  public static AlarmManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    // The only way to build one, since the constructor is private.
    return new AlarmManagerProvider(module, contextProvider);
  }

  public static AlarmManager provideAlarmManager(SystemServices instance, Context context) {
    // Null results fail fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.alarmManager(context));
  }
}
