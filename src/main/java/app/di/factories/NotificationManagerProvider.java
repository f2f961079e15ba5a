/*
 * Dagger factory for the platform NotificationManager, built only through create() with a
 * SystemServices module and a Context provider. Each get() resolves the Context and delegates to
 * SystemServices.notificationManager, so every request repeats that lookup.
 */
package app.di.factories;

import android.app.NotificationManager;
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
public final class NotificationManagerProvider implements Factory<NotificationManager> {
  private final SystemServices module;

  /**
   * Queried lazily: no Context is obtained until the first get().
   */
  private final Provider<Context> contextProvider;

  private NotificationManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static NotificationManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new NotificationManagerProvider(module, contextProvider);
  }

  public static NotificationManager provideNotificationManager(SystemServices instance,
      Context context) {
    // Null results are rejected here with a NullPointerException, so consumers never see null.
    return Preconditions.checkNotNullFromProvides(instance.notificationManager(context));
  }
}
