/*
 * Builds AllowNotificationsViewModel for Dagger. On every call, get() takes the push-notification
 * preference and the permission checker from their providers and passes them to newInstance, so
 * each call yields a new view model. The binding has no scope, so nothing is cached here.
 */
package auth2;

import app.notifications.messaging.PushNotificationPreference;

import permissions.PermissionChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllowNotificationsViewModel_Factory implements Factory<AllowNotificationsViewModel> {
  private final Provider<PushNotificationPreference> configProvider;

  private final Provider<PermissionChecker> permissionsProvider;

  private AllowNotificationsViewModel_Factory(Provider<PushNotificationPreference> configProvider,
      Provider<PermissionChecker> permissionsProvider) {
    this.configProvider = configProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public AllowNotificationsViewModel get() {
    // Config comes first and permissions second, matching the view model's constructor.
    return newInstance(configProvider.get(), permissionsProvider.get());
  }

  public static AllowNotificationsViewModel_Factory create(Provider<PushNotificationPreference> configProvider,
      Provider<PermissionChecker> permissionsProvider) {
    return new AllowNotificationsViewModel_Factory(configProvider, permissionsProvider);
  }

  /**
   * Can be called directly with ready instances, bypassing the providers.
   */
  public static AllowNotificationsViewModel newInstance(PushNotificationPreference config, PermissionChecker permissions)
      {
    return new AllowNotificationsViewModel(config, permissions);
  }
}
