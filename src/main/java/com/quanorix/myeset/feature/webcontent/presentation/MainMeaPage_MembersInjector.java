/*
 * Dagger members injector for MainMeaPage. create wraps a Provider of InAppUpdater, and each
 * injectMembers call takes a value from that provider and passes it to the static injectField,
 * which writes the page's inAppUpdater field. Because injectField is static, the field can be set
 * directly without building an injector.
 */
package com.quanorix.myeset.feature.webcontent.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.inappupdate.InAppUpdater;

@QualifierMetadata
@DaggerGenerated
public final class MainMeaPage_MembersInjector implements MembersInjector<MainMeaPage> {
    private final Provider provider;

    private MainMeaPage_MembersInjector(Provider<InAppUpdater> provider) {
        this.provider = provider;
    }

    public static MembersInjector<MainMeaPage> create(Provider<InAppUpdater> provider) {
        return new MainMeaPage_MembersInjector(provider);
    }

    /**
     * The InAppUpdater is stored in the field inAppUpdater exactly as MainMeaPage declares it.
     */
    public static void injectField(MainMeaPage mainMeaPage, InAppUpdater inAppUpdater) {
        mainMeaPage.inAppUpdater = inAppUpdater;
    }

    @Override
    public void injectMembers(MainMeaPage mainMeaPage) {
        injectField(mainMeaPage, (InAppUpdater) this.provider.get());
    }
}
