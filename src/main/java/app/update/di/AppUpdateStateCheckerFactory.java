/*
 * Dagger factory for AppUpdateStateChecker: get() pulls the state store and the qualified build
 * version code from their providers at call time and passes both to the checker's constructor.
 * create() wires the providers once, while newInstance lets code that already holds both values
 * skip the providers. The singleton scope is recorded only as metadata; this class caches nothing,
 * so each get() builds a new checker.
 */
package app.update.di;

import app.datastore.migration.AppStateStore;
import com.quanorix.core.application.universal.update.domain.AppUpdateStateChecker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.quanorix.core.annotation.api.qualifier.BuildVersionCode"})
@DaggerGenerated
public final class AppUpdateStateCheckerFactory implements Factory<AppUpdateStateChecker> {
    private final Provider<AppStateStore> appStateStoreProvider;
    // Qualified by the BuildVersionCode metadata on this class.
    private final Provider<Integer> versionCodeProvider;

    @Override
    public AppUpdateStateChecker get() {
        // The provider must give a non-null Integer; unboxing null throws NullPointerException.
        return newInstance(this.appStateStoreProvider.get(), this.versionCodeProvider.get().intValue());
    }

    private AppUpdateStateCheckerFactory(Provider<AppStateStore> appStateStoreProvider, Provider<Integer> versionCodeProvider) {
        this.appStateStoreProvider = appStateStoreProvider;
        this.versionCodeProvider = versionCodeProvider;
    }

    // The providers are stored but not resolved, so nothing is read until get() runs.
    public static AppUpdateStateCheckerFactory create(Provider<AppStateStore> appStateStoreProvider, Provider<Integer> versionCodeProvider) {
        return new AppUpdateStateCheckerFactory(appStateStoreProvider, versionCodeProvider);
    }

    public static AppUpdateStateChecker newInstance(AppStateStore appStateStore, int versionCode) {
        return new AppUpdateStateChecker(appStateStore, versionCode);
    }
}
