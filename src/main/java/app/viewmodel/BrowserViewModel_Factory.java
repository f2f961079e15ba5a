package app.viewmodel;

import android.content.pm.PackageManager;

import androidx.lifecycle.SavedStateHandle;

import app.auth.AuthorizationController;

import app.crashreporting.CrashReportingConsent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import garvara.AppLauncher;
import garvara.NotificationPermissionRequestHandler;
import garvara.NotificationPermissionStatusHandler;

/**
 * Dagger factory for BrowserViewModel; every get() builds a new view model from fresh provider
 * values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowserViewModel_Factory implements Factory<BrowserViewModel> {
  private final Provider<PackageManager> packageManagerProvider;

  /**
   * Field names do not describe their types; go by the Provider type when wiring or editing.
   */
  private final Provider<AuthorizationController> settingsProvider;

  private final Provider<AppLauncher> cacheProvider;

  private final Provider<SavedStateHandle> lifecycleProvider;

  private final Provider<CrashReportingConsent> analyticsProvider;

  private final Provider<NotificationPermissionStatusHandler> linkProvider;

  private final Provider<NotificationPermissionRequestHandler> sessionProvider;

  private BrowserViewModel_Factory(
      Provider<PackageManager> packageManagerProvider,
      Provider<AuthorizationController> settingsProvider,
      Provider<AppLauncher> cacheProvider,
      Provider<SavedStateHandle> lifecycleProvider,
      Provider<CrashReportingConsent> analyticsProvider,
      Provider<NotificationPermissionStatusHandler> linkProvider,
      Provider<NotificationPermissionRequestHandler> sessionProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.analyticsProvider = analyticsProvider;
    this.linkProvider = linkProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BrowserViewModel get() {
    // Arguments follow the BrowserViewModel constructor order; each type appears once, so a swap
    // fails to compile.
    return newInstance(
        packageManagerProvider.get(), settingsProvider.get(), cacheProvider.get(), lifecycleProvider.get(), analyticsProvider.get(), linkProvider.get(), sessionProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static BrowserViewModel_Factory create(
      Provider<PackageManager> packageManagerProvider,
      Provider<AuthorizationController> settingsProvider,
      Provider<AppLauncher> cacheProvider,
      Provider<SavedStateHandle> lifecycleProvider,
      Provider<CrashReportingConsent> analyticsProvider,
      Provider<NotificationPermissionStatusHandler> linkProvider,
      Provider<NotificationPermissionRequestHandler> sessionProvider) {
    return new BrowserViewModel_Factory(packageManagerProvider, settingsProvider, cacheProvider, lifecycleProvider, analyticsProvider, linkProvider, sessionProvider);
  }

  /**
   * Parameter names mirror the view model's field names, not the types, so keep positions aligned
   * with its constructor.
   */
  public static BrowserViewModel newInstance(PackageManager packageManager,
      AuthorizationController fileManager, AppLauncher cacheStore, SavedStateHandle savedState,
      CrashReportingConsent analyticsLogger, NotificationPermissionStatusHandler linkRepository,
      NotificationPermissionRequestHandler sessionRepository) {
    return new BrowserViewModel(packageManager, fileManager, cacheStore, savedState, analyticsLogger, linkRepository, sessionRepository);
  }
}
