/*
 * Dagger factory for SystemEnvironment. create stores four providers. get pulls one value from
 * each and passes them to newInstance, which calls the constructor directly and can also be used
 * on its own with ready values.
 */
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
        // Providers are queried in the order resources, UI mode manager, content resolver, storage
        // directories, matching the constructor's parameters. No scope is recorded, so every call
        // queries all four again and returns a new instance.
        return newInstance(this.resourcesProvider.get(), this.uiModeManagerProvider.get(), this.contentResolverProvider.get(), this.storageDirectoriesProvider.get());
    }

    private SystemEnvironmentFactory(Provider<Resources> resourcesProvider, Provider<UiModeManager> uiModeManagerProvider, Provider<ContentResolver> contentResolverProvider, Provider<StorageDirectories> storageDirectoriesProvider) {
        this.resourcesProvider = resourcesProvider;
        this.uiModeManagerProvider = uiModeManagerProvider;
        this.contentResolverProvider = contentResolverProvider;
        this.storageDirectoriesProvider = storageDirectoriesProvider;
    }

    /**
     * Argument order must match the private constructor. The four providers differ in type
     * argument, so swapping two of them fails to compile rather than wiring the wrong value.
     */
    public static SystemEnvironmentFactory create(Provider<Resources> resourcesProvider, Provider<UiModeManager> uiModeManagerProvider, Provider<ContentResolver> contentResolverProvider, Provider<StorageDirectories> storageDirectoriesProvider) {
        return new SystemEnvironmentFactory(resourcesProvider, uiModeManagerProvider, contentResolverProvider, storageDirectoriesProvider);
    }

    public static SystemEnvironment newInstance(Resources resources, UiModeManager uiModeManager, ContentResolver contentResolver, StorageDirectories storageDirectories) {
        return new SystemEnvironment(resources, uiModeManager, contentResolver, storageDirectories);
    }
}
