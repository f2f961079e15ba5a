/*
 * Dagger factory that builds PushNotifier objects from two providers, with the context one
 * carrying the application-context qualifier. get pulls values from both providers and calls
 * newInstance, so each call makes a new PushNotifier. create only stores the providers, and
 * newInstance is the direct construction path.
 */
package app.messaging;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
public final class PushNotifierFactory implements Factory<PushNotifier> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManagerCompat> managerProvider;

  private PushNotifierFactory(Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public PushNotifier get() {
    // Both providers are queried again on every call, so the result reflects whatever they return
    // at that moment.
    return newInstance(contextProvider.get(), managerProvider.get());
  }

  public static PushNotifierFactory create(Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> managerProvider) {
    return new PushNotifierFactory(contextProvider, managerProvider);
  }

  public static PushNotifier newInstance(Context context, NotificationManagerCompat notificationManager) {
    return new PushNotifier(context, notificationManager);
  }
}
