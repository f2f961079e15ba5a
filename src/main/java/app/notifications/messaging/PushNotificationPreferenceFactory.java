/*
 * Dagger factory for PushNotificationPreference: get reads the preference store and permission
 * checker providers and passes them, in constructor order, to newInstance. No scope is recorded,
 * so every get returns a new preference object over whatever store and checker the providers
 * supply.
 */
package app.notifications.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import permissions.PermissionChecker;

import preferences.PreferenceStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationPreferenceFactory implements Factory<PushNotificationPreference> {
    /**
     * Raw providers whose casts in get rely on the typed parameters of create.
     */
    private final Provider settingsProvider;
    private final Provider permissionsProvider;

    private PushNotificationPreferenceFactory(Provider settingsProvider, Provider permissionsProvider) {
        this.settingsProvider = settingsProvider;
        this.permissionsProvider = permissionsProvider;
    }

    @Override
    public PushNotificationPreference get() {
        return newInstance((PreferenceStore)this.settingsProvider.get(), (PermissionChecker)this.permissionsProvider.get());
    }

    public static final PushNotificationPreferenceFactory create(Provider<PreferenceStore> settingsProvider, Provider<PermissionChecker> permissionsProvider) {
        return new PushNotificationPreferenceFactory(settingsProvider, permissionsProvider);
    }

    /**
     * Direct construction for callers that already hold both dependencies.
     */
    public static final PushNotificationPreference newInstance(PreferenceStore settings, PermissionChecker permissions) {
        return new PushNotificationPreference(settings, permissions);
    }
}
