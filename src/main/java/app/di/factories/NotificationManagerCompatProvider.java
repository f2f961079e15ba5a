/*
 * Dagger factory for the androidx NotificationManagerCompat wrapper. get() resolves the
 * application Context from its provider and hands it, together with the SystemServices module
 * captured at create(), to the static provide method. That method can also be called directly,
 * without a factory object.
 */
package app.di.factories;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationManagerCompatProvider implements Factory<NotificationManagerCompat> {
  private final SystemServices module;

  /**
   * Read once per get() and never at construction, so the Context is resolved lazily.
   */
  private final Provider<Context> contextProvider;

  private NotificationManagerCompatProvider(SystemServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManagerCompat(module, contextProvider.get());
  }

  public static NotificationManagerCompatProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new NotificationManagerCompatProvider(module, contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManagerCompat(SystemServices instance,
      Context context) {
    // If SystemServices returns null, the Dagger check throws NullPointerException. Otherwise the
    // same object is returned untouched.
    return Preconditions.checkNotNullFromProvides(instance.notificationManagerCompat(context));
  }
}
