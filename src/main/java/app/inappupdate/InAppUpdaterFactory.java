/*
 * Dagger Factory that creates a fresh InAppUpdater around the AppUpdateManager its provider
 * returns, once per get call.
 */
package app.inappupdate;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class InAppUpdaterFactory implements Factory<InAppUpdater> {
    private final Provider appUpdateManagerProvider;

    private InAppUpdaterFactory(Provider appUpdateManagerProvider) {
        this.appUpdateManagerProvider = appUpdateManagerProvider;
    }

    public static InAppUpdaterFactory create(Provider<AppUpdateManager> appUpdateManagerProvider) {
        return new InAppUpdaterFactory(appUpdateManagerProvider);
    }

    /**
     * newInstance skips the provider, for callers that already hold a manager.
     */
    public static InAppUpdater newInstance(AppUpdateManager appUpdateManager) {
        return new InAppUpdater(appUpdateManager);
    }

    @Override
    public InAppUpdater get() {
        // The manager is fetched on every get, so whether it is shared depends on the provider's
        // scope.
        return newInstance((AppUpdateManager) this.appUpdateManagerProvider.get());
    }
}
