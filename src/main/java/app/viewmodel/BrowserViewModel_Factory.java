/*
 * A Dagger factory for BrowserViewModel. create stores seven providers, one for each constructor
 * parameter; get pulls one value from each and passes them to newInstance, which calls the view
 * model's constructor. Every get builds a new view model and asks every provider again, so whether
 * dependencies such as the SavedStateHandle are shared depends on how they are bound, not on this
 * class.
 */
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowserViewModel_Factory implements Factory<BrowserViewModel> {
  /**
   * The seven providers are held for the factory's lifetime and read only inside get.
   */
  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<AuthorizationController> authorizationControllerProvider;

  private final Provider<AppLauncher> appLauncherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CrashReportingConsent> crashReportingConsentProvider;

  private final Provider<NotificationPermissionStatusHandler> permissionStatusHandlerProvider;

  private final Provider<NotificationPermissionRequestHandler> permissionRequestHandlerProvider;

  /**
   * Private, so instances come only through create.
   */
  private BrowserViewModel_Factory(
      Provider<PackageManager> packageManagerProvider,
      Provider<AuthorizationController> authorizationControllerProvider,
      Provider<AppLauncher> appLauncherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CrashReportingConsent> crashReportingConsentProvider,
      Provider<NotificationPermissionStatusHandler> permissionStatusHandlerProvider,
      Provider<NotificationPermissionRequestHandler> permissionRequestHandlerProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.authorizationControllerProvider = authorizationControllerProvider;
    this.appLauncherProvider = appLauncherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.crashReportingConsentProvider = crashReportingConsentProvider;
    this.permissionStatusHandlerProvider = permissionStatusHandlerProvider;
    this.permissionRequestHandlerProvider = permissionRequestHandlerProvider;
  }

  @Override
  public BrowserViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order,
    // package manager first and permission request handler last. The seven parameter types all
    // differ, so putting an argument in the wrong position fails to compile instead of swapping
    // dependencies.
    return newInstance(
        packageManagerProvider.get(), authorizationControllerProvider.get(), appLauncherProvider.get(), savedStateHandleProvider.get(), crashReportingConsentProvider.get(), permissionStatusHandlerProvider.get(), permissionRequestHandlerProvider.get());
  }

  /**
   * Returns a new factory on each call and stores the providers exactly as given; no provider is
   * asked for a value until get runs.
   */
  public static BrowserViewModel_Factory create(
      Provider<PackageManager> packageManagerProvider,
      Provider<AuthorizationController> authorizationControllerProvider,
      Provider<AppLauncher> appLauncherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CrashReportingConsent> crashReportingConsentProvider,
      Provider<NotificationPermissionStatusHandler> permissionStatusHandlerProvider,
      Provider<NotificationPermissionRequestHandler> permissionRequestHandlerProvider) {
    return new BrowserViewModel_Factory(packageManagerProvider, authorizationControllerProvider, appLauncherProvider, savedStateHandleProvider, crashReportingConsentProvider, permissionStatusHandlerProvider, permissionRequestHandlerProvider);
  }

  /**
   * Parameters follow the order of the view model's constructor.
   */
  public static BrowserViewModel newInstance(PackageManager packageManager,
      AuthorizationController authorizationController, AppLauncher appLauncher, SavedStateHandle savedState,
      CrashReportingConsent crashReportingConsent, NotificationPermissionStatusHandler permissionStatusHandler,
      NotificationPermissionRequestHandler permissionRequestHandler) {
    // Builds the view model directly from the given values without touching any provider; get also
    // goes through this method.
    return new BrowserViewModel(packageManager, authorizationController, appLauncher, savedState, crashReportingConsent, permissionStatusHandler, permissionRequestHandler);
  }
}
