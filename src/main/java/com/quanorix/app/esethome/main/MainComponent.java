/*
 * Builds the application-wide object graph and the chain of nested components that Hilt walks for
 * activities, view models, fragments, views and services. The constructor runs initialize once,
 * and initialize wires every root provider field in dependency order. Providers wrapped in
 * DoubleCheck create their object at the first get and return that same object afterwards, while
 * bare factories and lambdas leave reuse to whatever they call. Nested components hold a reference
 * to the root and read its provider fields when asked, rather than copying objects. Builders chain
 * from the retained component to the activity, then to a view model or fragment, then to a view;
 * services build straight from the root.
 */
package com.quanorix.app.esethome.main;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.webkit.CookieManager;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.auth2.PortalUrls;
import app.auth2.EndpointConfigManager;
import app.auth2.EndpointConfigManager_Factory;
import app.auth2.PortalUrls_Factory;
import app.di.factories.WorkManagerProvider;
import app.di.factories.NotificationManagerCompatProvider;
import app.di.factories.NotificationManagerProvider;
import app.messaging3.NotificationSubscriber_Factory;
import app.messaging3.PushMessageHandler_Factory;
import app.notification.AppNotificationPoster;
import app.notification.NotificationBuilderFactoryFactory;
import app.notification.NotificationPosterFactory;
import app.notification.SystemNotificationBuilderFactory;
import app.notification.routing.SystemNotificationManagerFactory;
import app.notification.routing.NotificationRouterFactory;
import app.notification.routing.NotificationStackFactory;
import app.notification2.NotificationCenterCompositeFactory;
import app.notifications.NotificationUpdatesTransformer_Factory;
import app.notifications.messaging.NotificationPendingIntentFactory_Factory;
import app.notifications.messaging.NotificationsUseCaseFactory;
import app.notify.center.NotificationCenter;
import channels.AppNotificationChannels;
import intents.NotificationIntentFactory;
import kotlinx.datetime.Clock;
import app.inappupdate.InAppUpdater;
import app.messaging.PushNotifierFactory;
import app.notifications.messaging.MessagingServiceInjector;
import app.notifications.messaging.NotificationsServiceFactory;
import app.ui.ActivityFragmentEntryPoint;
import app.ui.BaseActivityFragment;
import app.version.ResourceStrings;
import app.version.ServerClientIdFactory;
import app.viewmodel.SettingsViewModel;
import app.viewmodel.SettingsViewModel_Factory;
import app.viewmodel.UrlWhitelistViewModel;
import app.viewmodel.UrlWhitelistViewModel_Factory;
import auth.AuthFlowViewModel;
import auth.AuthFlowViewModel_Factory;
import auth3.AuthorizationRepository;
import auth3.AuthorizationRepository_Factory;
import auth4.SessionCookieManager;
import auth4.SessionCookieManagerFactory;
import auth4.TokenManager;
import auth4.TokenManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.quanorix.framework.components.ComponentEntryPoints;
import com.quanorix.myeset.feature.notifications.domain.MessagingService;
import com.quanorix.myeset.feature.notifications.domain.MessagingServiceMembersInjector;
import com.quanorix.myeset.feature.notifications.domain.PushMessagingController;
import com.quanorix.myeset.feature.qrcode.presentation.CameraPermissionNeededPage;
import com.quanorix.myeset.feature.qrcode.presentation.CameraPermissionNeededPageMembersInjector;
import com.quanorix.myeset.feature.webcontent.presentation.BaseWebMeaPage;
import com.quanorix.myeset.feature.webcontent.presentation.BaseWebMeaPageMembersInjector;
import com.quanorix.myeset.feature.webcontent.presentation.MainMeaPage;
import com.quanorix.myeset.feature.webcontent.presentation.MainMeaPage_MembersInjector;
import fragments.FragmentEntryPoint;
import fragments.ViewEntryPoint;
import app.permissions.PermissionManager;
import links.ExternalLinkViewModel;
import onboarding.OnboardingViewModel;
import screens.ActivityEntryPoint;
import app.notifications.messaging.RegisterMessagingTokenWorkFactory;
import app.notifications.messaging.RegisterTokenWorkerFactoryImpl;
import app.storage.DefaultPreferencesFactory;
import app.storage.EncryptedPreferencesFactory;
import app.storage.StorageModule;
import app.work.MapWorkerFactory;
import app.productname.PlaceholderEntriesFactory;
import app.productname.PlaceholderFactory;
import app.productname.PlaceholderModule;
import androidx.hilt.work.WorkerAssistedFactory;
import com.quanorix.shared.domain.periodicrefresher.PeriodicRefreshWorker;
import app.work.MapWorkerFactory_Factory;
import auth4.AuthHttpClient;
import auth4.AuthHttpClientFactory;
import auth4.DeviceIdentifiers;
import preferences.PreferenceStore;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.datastore.DataStoreFile;
import androidx.datastore.core.DataStoreFactory;
import app.datastore.entity.PersistedAppState;
import app.datastore.entity.PersistedSerializer;
import app.datastore.entity.PersistedUserPreference;
import app.datastore.migration.AppStateStoreImpl;
import app.datastore.migration.UserPreferenceStoreImpl;
import com.quanorix.core.application.universal.update.domain.AppUpdateStateChecker;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import dependencies.DependencyProvider;

import app.auth.AuthorizationController;
import app.auth.AuthorizationController_Factory;
import app.auth2.PortalUrls;
import app.auth2.PortalUrls_Factory;
import app.broadcast.ContextBroadcastSource;
import app.broadcast.ScreenStateFactory;
import app.config.RemoteConfig;
import app.crashreporting.CrashReportingConsent;
import app.crashreporting.CrashReportingConsentFactory;
import app.di.factories.PackageManagerProvider;
import app.di.factories.SystemServices;
import app.di.providers.ProvidersModule_ScreenStateFactory;
import app.inappupdate.InAppUpdater;
import app.inappupdate.InAppUpdaterFactory;
import app.inappupdate.UpdateConfig;
import app.inappupdate.UpdateConfigFactory;
import app.notifications.messaging.PushNotificationPreference;
import app.notifications.messaging.PushNotificationPreferenceFactory;
import app.rating.InAppRatingManager;
import app.rating.InAppRatingManagerFactory;
import app.repository.SplashRepository;
import app.splash.SplashViewModel;
import app.storage.DependencyProviderFactory;
import app.storage.CrashlyticsFactory;
import app.storage.DefaultPreferencesFactory;
import app.storage.EncryptedPreferencesFactory;
import app.storage.ProvidersModule;
import app.storage.RequestHandlerFactory;
import app.storage.DeviceIdentifiersFactory;
import app.storage.StorageModule;
import app.version.AppVersion;
import app.version.BuildVersionNameFactory;
import app.viewmodel.BrowserViewModel;
import app.viewmodel.BrowserViewModel_Factory;
import app.viewmodel.ConsentViewModel_Factory;
import app.viewmodel.WebLoadViewModel;
import app.viewmodel.WebLoadViewModel_Factory;

import auth4.DeviceIdentifiers;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quanorix.myeset.feature.remoteservice.domain.MeaRemoteService;
import com.quanorix.myeset.feature.remoteservice.domain.MeaRemoteServiceMembersInjector;
import com.quanorix.myeset.main.presentation.ExternalConfigActivity;
import com.quanorix.myeset.main.presentation.MainActivity;
import com.quanorix.myeset.main.presentation.MainActivityMembersInjector;

import consent.ConsentViewModel;

import device.state.ScreenStateSource;

import garvara.AppLauncher;
import garvara.AppLauncherFactory;
import garvara.NotificationPermissionRequestHandler;
import garvara.NotificationPermissionRequestHandlerFactory;
import garvara.NotificationPermissionStatusHandler;
import garvara.NotificationPermissionStatusHandlerFactory;

import injection.ServiceInjector;

import permissions.PermissionChecker;

import preferences.PreferenceStore;

import remote.RequestConfig;
import auth2.AuthorizationViewModel;
import auth2.AuthorizationViewModel_Factory;
import auth2.AllowNotificationsViewModel;
import auth2.AllowNotificationsViewModel_Factory;
import app.boot.BootMode;
import app.crashreporting.CrashReportingLogger;
import app.crashreporting.CrashReportingLoggerFactory;
import app.debug.DebugCommand;
import app.debugcommands.ChangeLoginServerCommand_Factory;
import app.debugcommands.ChangeServerCommand_Factory;
import app.debugcommands.CreateErrorLogCommand_Factory;
import app.debugcommands.ExportDebugLogsCommand_Factory;
import app.debugcommands.OpenExternalLinksCommand_Factory;
import app.dispatchers.AppDispatchers;
import app.logging.LogDispatcher;
import app.logging.LogDispatcherFactory;
import app.logging.LogHandlerProviderFactory;
import app.logging.Logger;
import app.startup.AppStartup;
import app.startup.AppStartupFactory;
import app.storage.ExportDirectoryFactory;
import app.storage.FilesDirFactory;
import app.storage.SourceDirectoryFactory;
import app.version.AppVersion;
import app.version.BuildVersionNameFactory;
import feature.flow.FeatureComponent;
import feature.flow.FeatureManager;
import featureflag.FeatureFlagAdapter;
import featureflag.FeatureFlagAdapterFactory;
import flags.FeatureFlagConfig;
import startup.ApplicationEntryPoint;

import ui.ScreenEntryPoint;
import ui.UiEntryPoint;

/**
 * The root component, written in the form Dagger generates: the application-wide graph and, nested,
 * the retained, activity, view model, fragment, view, view-with-fragment and service components.
 */
@DaggerGenerated
public final class MainComponent implements MainApplicationInjector, ApplicationEntryPoint, ComponentEntryPoints, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  /**
   * Supplies the application context; it is required, and Builder.build refuses to run without it.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Handed to every nested builder so that nested components reach the root's provider fields
   * directly.
   */
  private final MainComponent singletonCImpl = this;

  /**
   * Every provider below that needs a context draws it from this one.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> defaultPreferencesProvider;

  /**
   * Built from the context and the default preferences, so the default preferences are opened as
   * part of building this one.
   */
  private Provider<SharedPreferences> encryptedPreferencesProvider;

  /**
   * One store over the encrypted preferences, shared by many root providers because DoubleCheck
   * keeps a single instance.
   */
  private Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * Scoped, so MainActivity and SplashViewModel receive the same repository.
   */
  private Provider<SplashRepository> splashRepositoryProvider;

  /**
   * Each get wraps a new broadcast source around the application context.
   */
  private Provider<ScreenStateSource> screenStateSourceProvider;

  private Provider<AuthorizationController> authorizationControllerProvider;

  private Provider<FirebaseCrashlytics> crashlyticsProvider;

  private Provider<CrashReportingConsent> crashReportingConsentProvider;

  private Provider<PortalUrls> portalUrlsProvider;

  private Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<AppLauncher> appLauncherProvider;

  private Provider<PushNotificationPreference> pushNotificationPreferenceProvider;

  private Provider<AuthHttpClient> authHttpClientProvider;

  /**
   * One controller serves the token manager, the notification subscriber and the messaging
   * service.
   */
  private Provider<PushMessagingController> pushMessagingControllerProvider;

  private Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private Provider<SessionCookieManager> sessionCookieManagerProvider;

  private Provider<TokenManager> tokenManagerProvider;
  /**
   * Scoped, and built from the scoped portal URLs, so request handling and in-app rating share one
   * config.
   */
  private Provider<RequestConfig> requestConfigProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  private Provider<UpdateConfig> updateConfigProvider;

  /**
   * Chosen once, at first get, between the Play library's fake and the real manager; later gets
   * return that choice.
   */
  private Provider<AppUpdateManager> appUpdateManagerProvider;

  /**
   * Left unscoped, unlike the update manager it wraps.
   */
  Provider<InAppUpdater> inAppUpdaterProvider;

  private Provider<InAppRatingManager> inAppRatingManagerProvider;
  private Provider<CrashReportingLogger> crashReportingLoggerProvider;

  private Provider<LogDispatcher> logDispatcherProvider;

  /**
   * The features the start-up attaches.
   */
  private Provider<Set<FeatureComponent>> setOfFeatureComponentProvider;

  /**
   * Scoped; it receives the feature set lazily, so the set is built at the manager's first read,
   * not during wiring.
   */
  private Provider<FeatureManager> featureManagerProvider;

  private Provider<AppStartup> appStartupProvider;

  /**
   * The system-notifications flag; legacy notifications pass while it is enabled.
   */
  private Provider<FeatureFlagAdapter> featureFlagAdapterProvider;

  /**
   * The debug commands of the testing configuration.
   */
  private Provider<Set<DebugCommand>> setOfDebugCommandProvider;

  /**
   * DataStore allows one active store per file, so the scope keeps a single store for each of the
   * two JSON files.
   */
  private Provider<AppStateStoreImpl> appStateStoreProvider;

  private Provider<UserPreferenceStoreImpl> userPreferenceStoreProvider;

  /**
   * Not scoped: every get queries the package manager again.
   */
  private Provider<Integer> buildVersionCodeProvider;

  private Provider<AppUpdateStateChecker> appUpdateStateCheckerProvider;

  /**
   * All wiring happens here, before any entry point can be called, but no object is created until
   * some provider's get runs.
   */
  private MainComponent(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    initialize();
  }

  private void initialize() {
    // The modules are local: only the factories created below keep them.
    StorageModule storageModule = new StorageModule();
    ProvidersModule providersModule = new ProvidersModule();
    this.provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
    // Order matters here: each create call takes the provider value current at that line, so a
    // dependency must be assigned above its first use, whereas lambdas read fields only when
    // invoked.
    this.defaultPreferencesProvider = DoubleCheck.provider(DefaultPreferencesFactory.create(storageModule, provideContextProvider));
    this.encryptedPreferencesProvider = DoubleCheck.provider(EncryptedPreferencesFactory.create(storageModule, provideContextProvider, defaultPreferencesProvider));
    // The lambda defers opening the encrypted preferences until the store is first requested.
    this.preferenceStoreProvider = DoubleCheck.provider(() -> new PreferenceStore(encryptedPreferencesProvider.get()));
    this.splashRepositoryProvider = DoubleCheck.provider(SplashRepository::new);
    this.screenStateSourceProvider = ProvidersModule_ScreenStateFactory.create(null, ScreenStateFactory.create(() -> new ContextBroadcastSource(provideContextProvider.get())));
    this.authorizationControllerProvider = DoubleCheck.provider(AuthorizationController_Factory.create(preferenceStoreProvider, splashRepositoryProvider, screenStateSourceProvider));
    this.crashlyticsProvider = DoubleCheck.provider(CrashlyticsFactory.create(providersModule));
    this.crashReportingConsentProvider = DoubleCheck.provider(CrashReportingConsentFactory.create(crashlyticsProvider, preferenceStoreProvider));
    // Optional::empty supplies an absent value on every get, so PortalUrls never receives that
    // optional dependency.
    this.portalUrlsProvider = DoubleCheck.provider(PortalUrls_Factory.create(preferenceStoreProvider, Optional::empty));
    this.deviceIdentifiersProvider = DoubleCheck.provider(DeviceIdentifiersFactory.create(storageModule, provideContextProvider, preferenceStoreProvider));
    // This lookup gets its own SystemServices; the one created further down is a separate
    // instance.
    this.packageManagerProvider = PackageManagerProvider.create(new SystemServices(), provideContextProvider);
    this.appLauncherProvider = AppLauncherFactory.create(provideContextProvider);
    this.pushNotificationPreferenceProvider = PushNotificationPreferenceFactory.create(preferenceStoreProvider, () -> new PermissionChecker(provideContextProvider.get()));
    this.authHttpClientProvider = DoubleCheck.provider(AuthHttpClientFactory.create(portalUrlsProvider));
    // Shared by the compat notification manager, WorkManager and NotificationManager lookups
    // below.
    SystemServices systemServices = new SystemServices();
    // The last argument is a provider of a function that calls getBoolean on each invocation, so
    // the notification-centre flag is read when asked rather than fixed at wiring; an unset key
    // reads as false.
    this.pushMessagingControllerProvider = DoubleCheck.provider(NotificationsServiceFactory.create(preferenceStoreProvider, PushNotifierFactory.create(provideContextProvider, NotificationManagerCompatProvider.create(systemServices, provideContextProvider)), authorizationControllerProvider, WorkManagerProvider.create(systemServices, provideContextProvider), pushNotificationPreferenceProvider, () -> () -> preferenceStoreProvider.get().getBoolean("NOTIFICATION_CENTER_ENABLED", false)));
    this.authorizationRepositoryProvider = DoubleCheck.provider(AuthorizationRepository_Factory.create(preferenceStoreProvider));
    // CookieManager::getInstance defers fetching the web cookie manager until the session cookie
    // manager is built.
    this.sessionCookieManagerProvider = DoubleCheck.provider(SessionCookieManagerFactory.create(CookieManager::getInstance, portalUrlsProvider));
    // Kept local: the token manager is the only consumer of this scoped instance.
    Provider<EndpointConfigManager> endpointConfigManagerProvider = DoubleCheck.provider(EndpointConfigManager_Factory.create(preferenceStoreProvider, deviceIdentifiersProvider, portalUrlsProvider, authHttpClientProvider));
    // The token manager needs the messaging controller, the endpoint config manager and the cookie
    // manager, so all three are assigned above this line.
    this.tokenManagerProvider = DoubleCheck.provider(TokenManagerFactory.create(preferenceStoreProvider, deviceIdentifiersProvider, authorizationControllerProvider, pushMessagingControllerProvider, portalUrlsProvider, sessionCookieManagerProvider, endpointConfigManagerProvider, authHttpClientProvider, authorizationRepositoryProvider));
    this.requestConfigProvider = DoubleCheck.provider(() -> new RequestConfig(portalUrlsProvider.get()));
    this.remoteConfigProvider = DoubleCheck.provider(RequestHandlerFactory.create(providersModule, requestConfigProvider));
    // Each get builds a config from a new AppVersion's version name and the scoped remote config.
    this.updateConfigProvider = UpdateConfigFactory.create(BuildVersionNameFactory.create(new AppVersion()), remoteConfigProvider);
    // Under Robolectric there is no Play Store to bind to: the Play library's fake stands in.
    this.appUpdateManagerProvider = DoubleCheck.provider(() -> "robolectric".equals(Build.FINGERPRINT)
        ? new FakeAppUpdateManager(provideContextProvider.get()) : AppUpdateManagerFactory.create(provideContextProvider.get()));
    this.inAppUpdaterProvider = InAppUpdaterFactory.create(appUpdateManagerProvider);
    this.inAppRatingManagerProvider = InAppRatingManagerFactory.create(preferenceStoreProvider, requestConfigProvider);
    this.crashReportingLoggerProvider = CrashReportingLoggerFactory.create(crashlyticsProvider, crashReportingConsentProvider);
    // Scoped; built from the files directory, the crash-reporting logger and the build version
    // name, each resolved when the dispatcher is first requested.
    this.logDispatcherProvider = DoubleCheck.provider(LogDispatcherFactory.create(LogHandlerProviderFactory.create(FilesDirFactory.create(storageModule, provideContextProvider), crashReportingLoggerProvider, BuildVersionNameFactory.create(new AppVersion()))));
    // Each get builds a new adapter over a config constructed with true.
    this.featureFlagAdapterProvider = FeatureFlagAdapterFactory.create(() -> new FeatureFlagConfig(true));
    PlaceholderModule placeholderModule = new PlaceholderModule();
    // The notification centre: the system centre posts through the poster on the DEFAULT channel,
    // the in-app centre keeps what targets the app; no stack transformer or user-action source is
    // contributed.
    Provider<android.app.NotificationManager> notificationManagerProvider = NotificationManagerProvider.create(systemServices, provideContextProvider);
    // One channels object serves as channel id source, channel checker and notification channel id
    // provider; the raw Provider casts below let this single provider stand in wherever one of
    // those interfaces is expected.
    Provider<AppNotificationChannels> notificationChannelsProvider = DoubleCheck.provider(() -> new AppNotificationChannels(provideContextProvider.get(), notificationManagerProvider.get()));
    // Not scoped: each get builds a poster whose builder factory draws intents, channel ids and
    // placeholders from the providers passed here.
    Provider<AppNotificationPoster> notificationPosterProvider = NotificationPosterFactory.create(NotificationBuilderFactoryFactory.create(provideContextProvider, SystemNotificationBuilderFactory.create(() -> new NotificationIntentFactory(NotificationPendingIntentFactory_Factory.create(provideContextProvider).get()), (Provider) notificationChannelsProvider, provideContextProvider, PlaceholderFactory.create(placeholderModule, PlaceholderEntriesFactory.create(placeholderModule)))), notificationManagerProvider, (Provider) notificationChannelsProvider);
    // Scoped, so every composite built below holds this same system centre with its router and
    // poster.
    Provider<NotificationCenter> systemNotificationCenterProvider = (Provider) DoubleCheck.provider(SystemNotificationManagerFactory.create(NotificationStackFactory.create(Optional::empty), NotificationRouterFactory.create((Provider) notificationChannelsProvider, (Provider) notificationChannelsProvider), Optional::empty, featureFlagAdapterProvider, (Provider) notificationPosterProvider));
    // Scoped like the system centre, so both entries of each composite are shared instances.
    Provider<NotificationCenter> inAppNotificationCenterProvider = (Provider) DoubleCheck.provider(NotificationUpdatesTransformer_Factory.create());
    // Each get creates a new subscriber and composite, but the two centres inside are the scoped
    // ones, so every composite holds the same two centre instances; the set always holds exactly
    // one feature.
    this.setOfFeatureComponentProvider = () -> Collections.<FeatureComponent>singleton(NotificationSubscriber_Factory.create((Provider) NotificationsUseCaseFactory.create(pushMessagingControllerProvider), PushMessageHandler_Factory.create(() -> Clock.System.INSTANCE), NotificationCenterCompositeFactory.create(() -> SetBuilder.<NotificationCenter>newSetBuilder(2).add(systemNotificationCenterProvider.get()).add(inAppNotificationCenterProvider.get()).build())).get());
    // DoubleCheck.lazy delays building the feature set until the manager first reads it, and then
    // reuses that set.
    this.featureManagerProvider = DoubleCheck.provider(() -> new FeatureManager(DoubleCheck.lazy(setOfFeatureComponentProvider), new Logger()));
    // Each get builds five new commands; the two server commands share the scoped portal URLs and
    // token manager.
    this.setOfDebugCommandProvider = () -> SetBuilder.<DebugCommand>newSetBuilder(5).add(CreateErrorLogCommand_Factory.create().get()).add(ExportDebugLogsCommand_Factory.create(SourceDirectoryFactory.create(storageModule, provideContextProvider), ExportDirectoryFactory.create(storageModule, provideContextProvider)).get()).add(OpenExternalLinksCommand_Factory.create(preferenceStoreProvider).get()).add(ChangeServerCommand_Factory.create(portalUrlsProvider, tokenManagerProvider).get()).add(ChangeLoginServerCommand_Factory.create(portalUrlsProvider, tokenManagerProvider).get()).build();
    // When the file does not exist yet, DataStore starts from the default value handed to the
    // serializer, a new PersistedAppState.
    this.appStateStoreProvider = DoubleCheck.provider(() -> new AppStateStoreImpl(DataStoreFactory.INSTANCE.create(new PersistedSerializer<>(new PersistedAppState(), PersistedAppState.Companion.serializer()), () -> DataStoreFile.dataStoreFile(provideContextProvider.get(), "app_state.json"))));
    // Same pattern as the app-state store, over its own file and a new PersistedUserPreference
    // default.
    this.userPreferenceStoreProvider = DoubleCheck.provider(() -> new UserPreferenceStoreImpl(DataStoreFactory.INSTANCE.create(new PersistedSerializer<>(new PersistedUserPreference(), PersistedUserPreference.Companion.serializer()), () -> DataStoreFile.dataStoreFile(provideContextProvider.get(), "user_preference.json"))));
    // PackageInfoCompat returns versionCodeMajor in the upper 32 bits and versionCode in the
    // lower; the int cast keeps only the lower half, so major 0 with versionCode 42 yields 42.
    this.buildVersionCodeProvider = () -> {
      try {
        return (int) PackageInfoCompat.getLongVersionCode(packageManagerProvider.get().getPackageInfo(provideContextProvider.get().getPackageName(), 0));
      } catch (PackageManager.NameNotFoundException e) {
        // Provider.get declares no checked exception, so the lookup failure is rethrown unchecked.
        throw new IllegalStateException(e);
      }
    };
    // The raw cast passes the concrete store where the checker's factory expects its store type;
    // the checker therefore reads the same scoped store that appStateStore returns.
    this.appUpdateStateCheckerProvider = DoubleCheck.provider(app.update.di.AppUpdateStateCheckerFactory.create((Provider) appStateStoreProvider, buildVersionCodeProvider));
    // Wired last, after the feature manager it needs; boot mode and dispatchers are fixed values.
    this.appStartupProvider = DoubleCheck.provider(AppStartupFactory.create(() -> BootMode.DEFAULT, featureManagerProvider, () -> AppDispatchers.INSTANCE));
  }

  /**
   * Scoped, so repeated calls return one startup object.
   */
  @Override
  public AppStartup getAppStartup() {
    return appStartupProvider.get();
  }

  @Override
  public LogDispatcher getLogDispatcher() {
    // The crash-reporting sink reads its consent from the preferences: they are opened first, so
    // that their fallback warning can't reach a dispatch that is still building that sink.
    encryptedPreferencesProvider.get();
    return logDispatcherProvider.get();
  }

  /**
   * The factory WorkManager builds the app's workers with, keyed by worker class name.
   */
  public MapWorkerFactory workerFactory() {
    // A new map and factory on every call; each value yields the assisted factory that builds its
    // worker.
    Map<String, javax.inject.Provider> workers = new HashMap<>();
    // The key is a literal string, so it must stay equal to the worker's fully qualified class
    // name if that class moves.
    workers.put("com.quanorix.myeset.feature.notifications.domain.RegisterMessagingTokenWork", RegisterTokenWorkerFactoryImpl.create(RegisterMessagingTokenWorkFactory.create(deviceIdentifiersProvider, authHttpClientProvider)));
    // The provider returns the constructor reference itself as the assisted factory, so the
    // context and WorkerParameters reach the constructor only when a worker is built.
    workers.put(PeriodicRefreshWorker.class.getName(), () -> (WorkerAssistedFactory<PeriodicRefreshWorker>) PeriodicRefreshWorker::new);
    return MapWorkerFactory_Factory.newInstance(workers);
  }

  /**
   * The app-state store, the user-preference store and the app-update state checker over them.
   */
  public AppStateStoreImpl appStateStore() {
    // All three accessors return scoped instances, and the checker reads the same app-state store
    // returned here.
    return appStateStoreProvider.get();
  }

  public UserPreferenceStoreImpl userPreferenceStore() {
    return userPreferenceStoreProvider.get();
  }

  public AppUpdateStateChecker appUpdateStateChecker() {
    return appUpdateStateCheckerProvider.get();
  }

  /**
   * Builder is the only way to build the root; the application context module must be set before
   * build.
   */
  public static Builder newMainComponentBuilder() {
    return new Builder();
  }

  /**
   * MainApplication has no injected members, so there is nothing to set.
   */
  @Override
  public void inject(MainApplication application) {
  }

  /**
   * The components the component manager hands out for event-handler types.
   */
  @Override
  public Optional<DependencyProvider> getFactoryOptional() {
    // This method keeps no instance between calls: each call passes a new ProvidersModule to the
    // factory.
    return Optional.of(DependencyProviderFactory.provideDependencyProvider(new ProvidersModule()));
  }

  /**
   * No binding contributes to the fix flag, so the library's default applies.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Every call returns a new builder bound to this root.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonCImpl);
  }

  /**
   * Services skip the retained and activity levels and build directly from the root.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonCImpl);
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null at once with a NullPointerException, so build never sees a null module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MainComponent build() {
      // Throws IllegalStateException if applicationContextModule was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new MainComponent(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final MainComponent singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(MainComponent singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Required: build throws IllegalStateException if it was never set.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedCImpl build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityRetainedCImpl extends ActivityRetainedComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private final MainComponent singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SavedStateHandleHolder savedStateHandleHolder;

    /**
     * One lifecycle per retained component, which Hilt keeps across activity recreation on
     * configuration changes.
     */
    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(MainComponent singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
      this.savedStateHandleHolder = savedStateHandleHolder;
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    /**
     * Each call returns a new activity builder bound to this retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Delegates, so both entry points hand out equally fresh builders.
     */
    @Override
    public ActivityComponentBuilder getActivityComponentBuilder() {
      return activityComponentBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final MainComponent singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(MainComponent singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Required: build throws IllegalStateException if it was never set.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityCImpl build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * One per activity instance; it injects the activity entry points and hands out the view model,
   * fragment and view builders under this activity.
   */
  private static final class ActivityCImpl implements UiEntryPoint, ScreenEntryPoint, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    private final MainComponent singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    private ActivityCImpl(MainComponent singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    /**
     * Each call pairs the key set with a new view model builder tied to this activity's retained
     * component, so view models built through it sit under that retained scope.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The repository is the root's scoped instance, the same one SplashViewModel receives in the
     * view model map.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
      MainActivityMembersInjector.injectLifecycleHelper(activity, singletonCImpl.splashRepositoryProvider.get());
    }

    /**
     * ExternalConfigActivity has no injected members.
     */
    @Override
    public void injectExternalConfigActivity(ExternalConfigActivity activity) {
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Must name the same thirteen classes as getHiltViewModelMap: the keys decide which view
      // model classes the Hilt factory handles, and the map supplies their creators. A new map is
      // built on each call.
      Map<Class<?>, Boolean> keys = new HashMap<>();
      keys.put(SplashViewModel.class, Boolean.TRUE);
      keys.put(BrowserViewModel.class, Boolean.TRUE);
      keys.put(WebLoadViewModel.class, Boolean.TRUE);
      keys.put(ConsentViewModel.class, Boolean.TRUE);
      keys.put(AuthFlowViewModel.class, Boolean.TRUE);
      keys.put(SettingsViewModel.class, Boolean.TRUE);
      keys.put(UrlWhitelistViewModel.class, Boolean.TRUE);
      keys.put(OnboardingViewModel.class, Boolean.TRUE);
      keys.put(ExternalLinkViewModel.class, Boolean.TRUE);
      keys.put(consentflow.RatingViewModel.class, Boolean.TRUE);
      keys.put(AuthorizationViewModel.class, Boolean.TRUE);
      keys.put(testing.TestingConfigViewModel.class, Boolean.TRUE);
      keys.put(AllowNotificationsViewModel.class, Boolean.TRUE);
      return keys;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final MainComponent singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(MainComponent singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Both the handle and the lifecycle are required; build throws IllegalStateException for
      // each one still missing.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelCImpl build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ViewModelCImpl extends ViewWithFragmentComponent {
    private final MainComponent singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    private ViewModelCImpl(MainComponent singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // A new map of creators per call; no view model is built until its provider's get. Scoped
      // root objects are shared across view models, while unscoped ones are new per view model.
      MainComponent root = singletonCImpl;
      // Wraps the one handle for factories that take their inputs as providers; every get returns
      // that same handle.
      Provider<SavedStateHandle> savedStateHandleProvider = () -> savedStateHandle;
      Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
      // SplashViewModel takes the handle directly together with the scoped splash repository.
      map.put(SplashViewModel.class, () -> new SplashViewModel(savedStateHandle, root.splashRepositoryProvider.get()));
      // Both notification permission handlers are built over the same unscoped push notification
      // preference provider.
      map.put(BrowserViewModel.class, (javax.inject.Provider) BrowserViewModel_Factory.create(root.packageManagerProvider, root.authorizationControllerProvider, root.appLauncherProvider, savedStateHandleProvider, root.crashReportingConsentProvider, NotificationPermissionStatusHandlerFactory.create(root.pushNotificationPreferenceProvider), NotificationPermissionRequestHandlerFactory.create(root.pushNotificationPreferenceProvider)));
      map.put(WebLoadViewModel.class, (javax.inject.Provider) WebLoadViewModel_Factory.create(root.portalUrlsProvider, root.deviceIdentifiersProvider));
      map.put(ConsentViewModel.class, (javax.inject.Provider) ConsentViewModel_Factory.create(root.crashReportingConsentProvider));
      // updateConfigProvider is unscoped, so each AuthFlowViewModel gets a new config over the
      // shared remote config.
      map.put(AuthFlowViewModel.class, (javax.inject.Provider) AuthFlowViewModel_Factory.create(root.authorizationControllerProvider, root.tokenManagerProvider, root.authorizationRepositoryProvider, root.preferenceStoreProvider, root.updateConfigProvider));
      map.put(SettingsViewModel.class, (javax.inject.Provider) SettingsViewModel_Factory.create(root.tokenManagerProvider, root.sessionCookieManagerProvider));
      map.put(UrlWhitelistViewModel.class, (javax.inject.Provider) UrlWhitelistViewModel_Factory.create(root.portalUrlsProvider));
      map.put(OnboardingViewModel.class, () -> new OnboardingViewModel(root.authorizationControllerProvider.get(), root.authorizationRepositoryProvider.get()));
      // ExternalLinkViewModel takes no dependencies.
      map.put(ExternalLinkViewModel.class, ExternalLinkViewModel::new);
      // inAppRatingManagerProvider is unscoped, so each RatingViewModel gets its own manager.
      map.put(consentflow.RatingViewModel.class, () -> new consentflow.RatingViewModel(root.inAppRatingManagerProvider.get()));
      map.put(AuthorizationViewModel.class, (javax.inject.Provider) AuthorizationViewModel_Factory.create(root.preferenceStoreProvider, root.authorizationRepositoryProvider));
      // Each testing view model receives a freshly built set of five debug commands.
      map.put(testing.TestingConfigViewModel.class, () -> new testing.TestingConfigViewModel(root.setOfDebugCommandProvider.get()));
      // A new PermissionChecker over the application context is built for each request.
      map.put(AllowNotificationsViewModel.class, (javax.inject.Provider) AllowNotificationsViewModel_Factory.create(root.pushNotificationPreferenceProvider, () -> new PermissionChecker(root.provideContextProvider.get())));
      return map;
    }

    /**
     * No view model uses assisted injection, so this map is empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final MainComponent singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(MainComponent singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Required: build throws IllegalStateException if it was never set.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentCImpl build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class FragmentCImpl implements ActivityEntryPoint, FragmentEntryPoint, ActivityFragmentEntryPoint, ViewEntryPoint, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    private final MainComponent singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

    private FragmentCImpl(MainComponent singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
    }

    /**
     * Fragments reuse the activity's factory, so their view models come from the same key set and
     * retained scope.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The server client id is resolved from the application context's resources at each injection.
     */
    @Override
    public void injectWebFragment(BaseWebMeaPage page) {
      BaseWebMeaPageMembersInjector.injectServerClientId(page, ServerClientIdFactory.provideServerClientId(new ResourceStrings(), singletonCImpl.provideContextProvider.get()));
    }

    /**
     * inAppUpdaterProvider is unscoped, so each page gets its own updater over the shared update
     * manager.
     */
    @Override
    public void injectMainMeaPage(MainMeaPage page) {
      MainMeaPage_MembersInjector.injectField(page, singletonCImpl.inAppUpdaterProvider.get());
    }

    /**
     * BaseActivityFragment has no injected members.
     */
    @Override
    public void inject(BaseActivityFragment fragment) {
    }

    /**
     * A new PermissionManager for each page.
     */
    @Override
    public void injectCameraPermissionNeededPage(CameraPermissionNeededPage page) {
      CameraPermissionNeededPageMembersInjector.injectPermissionManager(page, new PermissionManager());
    }

    /**
     * Only the fragment is handed on; this builder takes nothing from the root.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(fragment);
    }
  }

  private static final class ViewCBuilder implements ViewComponentBuilder {
    private View view;

    private ViewCBuilder(MainComponent singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewCImpl build() {
      // build only requires that a view was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  private static final class ViewCImpl extends ServiceComponent {
  }

  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private View view;

    private ViewWithFragmentCBuilder(Fragment fragment) {
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentCImpl build() {
      // build only requires that a view was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  private static final class ViewWithFragmentCImpl extends ViewComponent {
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final MainComponent singletonCImpl;

    private Service service;

    private ServiceCBuilder(MainComponent singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceCImpl build() {
      // Required: build throws IllegalStateException if the service was never set.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * One per service instance; it reads only the root's scoped providers.
   */
  private static final class ServiceCImpl implements ServiceInjector, MessagingServiceInjector, dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    private final MainComponent singletonCImpl;

    private ServiceCImpl(MainComponent singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The same scoped controller the token manager holds.
     */
    @Override
    public void injectMessagingService(MessagingService service) {
      MessagingServiceMembersInjector.injectController(service, singletonCImpl.pushMessagingControllerProvider.get());
    }

    /**
     * The scoped device identifiers, shared with the token manager, the web load view model and
     * the worker factory.
     */
    @Override
    public void injectService(MeaRemoteService service) {
      MeaRemoteServiceMembersInjector.injectHelper(service, singletonCImpl.deviceIdentifiersProvider.get());
    }
  }
}
