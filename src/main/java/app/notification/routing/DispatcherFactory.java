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

/**
 * The binding is Singleton-scoped, so the component keeps one manager together with the stack and
 * router passed into it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DispatcherFactory implements Factory<SystemNotificationManager> {
  private final Provider<NotificationStack> stackProvider;

  private final Provider<NotificationRouter> routerProvider;

  /**
   * This Optional may be empty; it is passed through to the manager unchanged.
   */
  private final Provider<Optional<Flow<PerformedAction>>> transformerProvider;

  private final Provider<FeatureFlagAdapter> dependencyProvider;

  private final Provider<SystemNotificationSender> extraProvider;

  private DispatcherFactory(Provider<NotificationStack> stackProvider,
      Provider<NotificationRouter> routerProvider, Provider<Optional<Flow<PerformedAction>>> transformerProvider,
      Provider<FeatureFlagAdapter> dependencyProvider, Provider<SystemNotificationSender> extraProvider) {
    this.stackProvider = stackProvider;
    this.routerProvider = routerProvider;
    this.transformerProvider = transformerProvider;
    this.dependencyProvider = dependencyProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public SystemNotificationManager get() {
    // Each get() reads every provider once, in the same order as the constructor parameters.
    return newInstance(stackProvider.get(), routerProvider.get(), transformerProvider.get(), dependencyProvider.get(), extraProvider.get());
  }

  public static DispatcherFactory create(Provider<NotificationStack> stackProvider,
      Provider<NotificationRouter> routerProvider, Provider<Optional<Flow<PerformedAction>>> transformerProvider,
      Provider<FeatureFlagAdapter> dependencyProvider, Provider<SystemNotificationSender> extraProvider) {
    return new DispatcherFactory(stackProvider, routerProvider, transformerProvider, dependencyProvider, extraProvider);
  }

  /**
   * The argument order must match the SystemNotificationManager constructor: stack, router,
   * transformer, flag adapter, sender.
   */
  public static SystemNotificationManager newInstance(NotificationStack stack,
      NotificationRouter router, Optional transformer, FeatureFlagAdapter dependency,
      SystemNotificationSender extra) {
    return new SystemNotificationManager(stack, router, transformer, dependency, extra);
  }
}
