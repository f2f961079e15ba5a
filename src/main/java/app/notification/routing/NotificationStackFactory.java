/*
 * Dagger factory for NotificationStack whose only input is an optional map from action class to
 * StackTransformer. get reads the provider each time and hands the Optional to newInstance, so
 * each call yields a new stack with its own empty lists. An empty Optional turns stacking off in
 * the resulting object.
 */
package app.notification.routing;

import channels.StackTransformer;

import app.notify.actions.AppNotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;
import java.util.Optional;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationStackFactory implements Factory<NotificationStack> {
  private final Provider<Optional<Map<Class<? extends AppNotification.Action>, StackTransformer>>> stackTransformersProvider;

  private NotificationStackFactory(
      Provider<Optional<Map<Class<? extends AppNotification.Action>, StackTransformer>>> stackTransformersProvider) {
    this.stackTransformersProvider = stackTransformersProvider;
  }

  @Override
  public NotificationStack get() {
    return newInstance(stackTransformersProvider.get());
  }

  public static NotificationStackFactory create(
      Provider<Optional<Map<Class<? extends AppNotification.Action>, StackTransformer>>> stackTransformersProvider) {
    return new NotificationStackFactory(stackTransformersProvider);
  }

  /**
   * Takes the raw Optional, matching NotificationStack's constructor.
   */
  public static NotificationStack newInstance(Optional stackTransformers) {
    return new NotificationStack(stackTransformers);
  }
}
