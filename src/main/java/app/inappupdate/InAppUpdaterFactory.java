package app.inappupdate;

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

    /**
     * Holds the provider only. The manager is resolved on each get().
     */
    private InAppUpdaterFactory(Provider appUpdateManagerProvider) {
        this.appUpdateManagerProvider = appUpdateManagerProvider;
    }

    public static InAppUpdaterFactory create(Provider<l8.b_2> provider) {
        return new InAppUpdaterFactory(provider);
    }

    public static InAppUpdater newInstance(l8.b_2 appUpdateManager) {
        return new InAppUpdater(appUpdateManager);
    }

    @Override
    public InAppUpdater get() {
        return newInstance((l8.b_2) this.appUpdateManagerProvider.get());
    }
}
