package app.system;

import storage.StorageDirectories;

import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemEnvironmentFactory implements Factory<SystemEnvironment> {
    private final Provider<ContentResolver> contentResolverProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<StorageDirectories> storageDirectoriesProvider;
    private final Provider<UiModeManager> uiModeManagerProvider;

    @Override
    public SystemEnvironment get() {
        // Providers are queried on every call in constructor-argument order, and each call builds
        // a new environment.
        return newInstance(this.resourcesProvider.get(), this.uiModeManagerProvider.get(), this.contentResolverProvider.get(), this.storageDirectoriesProvider.get());
    }

    /**
     * Argument order must match newInstance: resources, UI mode manager, content resolver, storage
     * directories.
     */
    private SystemEnvironmentFactory(Provider<Resources> provider, Provider<UiModeManager> provider2, Provider<ContentResolver> provider3, Provider<StorageDirectories> provider4) {
        this.resourcesProvider = provider;
        this.uiModeManagerProvider = provider2;
        this.contentResolverProvider = provider3;
        this.storageDirectoriesProvider = provider4;
    }

    public static SystemEnvironmentFactory create(Provider<Resources> provider, Provider<UiModeManager> provider2, Provider<ContentResolver> provider3, Provider<StorageDirectories> provider4) {
        return new SystemEnvironmentFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Lets callers pass the dependencies directly, bypassing the providers.
     */
    public static SystemEnvironment newInstance(Resources resources, UiModeManager uiModeManager, ContentResolver contentResolver, StorageDirectories storageDirectories) {
        return new SystemEnvironment(resources, uiModeManager, contentResolver, storageDirectories);
    }
}
