/*
 * Builds SystemNotificationManager instances for Dagger. create stores one provider per
 * constructor dependency. Each get call pulls a value from every provider and passes those values
 * through newInstance to the constructor. The factory keeps no manager of its own, so any reuse
 * under the singleton scope metadata happens outside this class. newInstance can also be called
 * directly with ready values.
 */
package app.notification.routing;

import app.notify.actions.PerformedAction;

import notifier.SystemNotificationSender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import featureflag.FeatureFlagAdapter;

import java.util.Optional;

import kotlinx.coroutines.flow.Flow;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SystemNotificationManagerFactory implements Factory<SystemNotificationManager> {
  private final Provider<NotificationStack> stackProvider;

  private final Provider<NotificationRouter> routerProvider;

  /**
   * Yields the optional stream of performed actions; newInstance takes it as a raw Optional, so
   * its element type is not checked there.
   */
  private final Provider<Optional<Flow<PerformedAction>>> actionSourceProvider;

  private final Provider<FeatureFlagAdapter> featureFlagProvider;

  private final Provider<SystemNotificationSender> senderProvider;

  /**
   * Private, so instances come only from create.
   */
  private SystemNotificationManagerFactory(Provider<NotificationStack> stackProvider,
      Provider<NotificationRouter> routerProvider, Provider<Optional<Flow<PerformedAction>>> actionSourceProvider,
      Provider<FeatureFlagAdapter> featureFlagProvider, Provider<SystemNotificationSender> senderProvider) {
    this.stackProvider = stackProvider;
    this.routerProvider = routerProvider;
    this.actionSourceProvider = actionSourceProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.senderProvider = senderProvider;
  }

  @Override
  public SystemNotificationManager get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order on every call, and each manager gets whatever each provider returns at that moment.
    return newInstance(stackProvider.get(), routerProvider.get(), actionSourceProvider.get(), featureFlagProvider.get(), senderProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested until get runs.
   */
  public static SystemNotificationManagerFactory create(Provider<NotificationStack> stackProvider,
      Provider<NotificationRouter> routerProvider, Provider<Optional<Flow<PerformedAction>>> actionSourceProvider,
      Provider<FeatureFlagAdapter> featureFlagProvider, Provider<SystemNotificationSender> senderProvider) {
    return new SystemNotificationManagerFactory(stackProvider, routerProvider, actionSourceProvider, featureFlagProvider, senderProvider);
  }

  /**
   * The argument order must match the SystemNotificationManager constructor: stack, router,
   * action source, flag adapter, sender.
   */
  public static SystemNotificationManager newInstance(NotificationStack stack,
      NotificationRouter router, Optional actionSource, FeatureFlagAdapter featureFlag,
      SystemNotificationSender sender) {
    return new SystemNotificationManager(stack, router, actionSource, featureFlag, sender);
  }
}
