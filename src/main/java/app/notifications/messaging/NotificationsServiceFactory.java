/*
 * Dagger factory that assembles the push messaging controller from six providers. create stores
 * the providers, get pulls one value from each and hands them to newInstance in constructor order,
 * and newInstance also serves callers that already hold the dependencies.
 */
package app.notifications.messaging;

import app.auth.AuthorizationController;

import app.messaging.PushNotifier;

import androidx.work.WorkManager;

import com.quanorix.myeset.feature.notifications.domain.PushMessagingController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import preferences.PreferenceStore;

import notificationsettings.NotificationSettings;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsServiceFactory implements Factory<PushMessagingController> {
    /**
     * Raw providers, cast back to their concrete types in get; each one's position must match
     * PushMessagingController's constructor parameters.
     */
    private final Provider settingsProvider;
    private final Provider notifierProvider;
    private final Provider authorizationProvider;
    private final Provider workSchedulerProvider;
    private final Provider pushPreferenceProvider;
    private final Provider notificationSettingsProvider;

    /**
     * Private so instances come only from create.
     */
    private NotificationsServiceFactory(Provider settingsProvider, Provider notifierProvider, Provider authorizationProvider, Provider workSchedulerProvider, Provider pushPreferenceProvider, Provider notificationSettingsProvider) {
        this.settingsProvider = settingsProvider;
        this.notifierProvider = notifierProvider;
        this.authorizationProvider = authorizationProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.pushPreferenceProvider = pushPreferenceProvider;
        this.notificationSettingsProvider = notificationSettingsProvider;
    }

    /**
     * Builds a fresh controller on every call; the singleton scope recorded in ScopeMetadata is
     * not enforced here, so reuse depends on whatever holds this factory. Each provider's get runs
     * once per call, in field order, so a provider that creates new objects yields new
     * dependencies too.
     */
    @Override
    public PushMessagingController get() {
        return newInstance((PreferenceStore)this.settingsProvider.get(), (PushNotifier)this.notifierProvider.get(), (AuthorizationController)this.authorizationProvider.get(), (WorkManager)this.workSchedulerProvider.get(), (PushNotificationPreference)this.pushPreferenceProvider.get(), (NotificationSettings)this.notificationSettingsProvider.get());
    }

    /**
     * Typed entry point: its generics check each provider's type at compile time, which the casts
     * in get then rely on.
     */
    public static final NotificationsServiceFactory create(Provider<PreferenceStore> settingsProvider, Provider<PushNotifier> notifierProvider, Provider<AuthorizationController> authorizationProvider, Provider<WorkManager> workSchedulerProvider, Provider<PushNotificationPreference> pushPreferenceProvider, Provider<NotificationSettings> notificationSettingsProvider) {
        return new NotificationsServiceFactory(settingsProvider, notifierProvider, authorizationProvider, workSchedulerProvider, pushPreferenceProvider, notificationSettingsProvider);
    }

    public static final PushMessagingController newInstance(PreferenceStore settings, PushNotifier notifier, AuthorizationController authorization, WorkManager workScheduler, PushNotificationPreference pushPreference, NotificationSettings notificationSettings) {
        return new PushMessagingController(settings, notifier, authorization, workScheduler, pushPreference, notificationSettings);
    }
}
