/*
 * Dagger Factory that builds a new InAppUpdateParams on each get by pulling one UpdateConfig and
 * one InAppUpdater from its two providers.
 */
package app.inappupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppUpdateParamsFactory implements Factory<InAppUpdateParams> {
    private final Provider updateConfigProvider;
    private final Provider inAppUpdaterProvider;

    private InAppUpdateParamsFactory(Provider updateConfigProvider, Provider inAppUpdaterProvider) {
        this.updateConfigProvider = updateConfigProvider;
        this.inAppUpdaterProvider = inAppUpdaterProvider;
    }

    /**
     * create only wraps the providers; nothing is resolved until get is called.
     */
    public static InAppUpdateParamsFactory create(Provider<UpdateConfig> updateConfigProvider, Provider<InAppUpdater> inAppUpdaterProvider) {
        return new InAppUpdateParamsFactory(updateConfigProvider, inAppUpdaterProvider);
    }

    public static InAppUpdateParams newInstance(UpdateConfig updateConfig, InAppUpdater inAppUpdater) {
        return new InAppUpdateParams(updateConfig, inAppUpdater);
    }

    @Override
    public InAppUpdateParams get() {
        // Providers are read in constructor order, config first and then updater, and their own
        // scoping decides whether the instances inside are shared between calls.
        return newInstance((UpdateConfig) this.updateConfigProvider.get(), (InAppUpdater) this.inAppUpdaterProvider.get());
    }
}
