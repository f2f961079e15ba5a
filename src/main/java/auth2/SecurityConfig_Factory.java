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
public final class SecurityConfig_Factory implements Factory<SecurityConfig> {
  private final Provider<PushNotificationPreference> configProvider;

  private final Provider<PermissionChecker> cryptoProvider;

  private SecurityConfig_Factory(Provider<PushNotificationPreference> configProvider,
      Provider<PermissionChecker> cryptoProvider) {
    this.configProvider = configProvider;
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public SecurityConfig get() {
    return newInstance(configProvider.get(), cryptoProvider.get());
  }

  public static SecurityConfig_Factory create(Provider<PushNotificationPreference> configProvider,
      Provider<PermissionChecker> cryptoProvider) {
    return new SecurityConfig_Factory(configProvider, cryptoProvider);
  }

  public static SecurityConfig newInstance(PushNotificationPreference config, PermissionChecker crypto)
      {
    return new SecurityConfig(config, crypto);
  }
}
