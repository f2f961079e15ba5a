/*
 * Dagger factory for the String qualified as BuildVersionName, taken from
 * AppVersion.getVersionName.
 */
package app.version;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.quanorix.core.annotation.api.qualifier.BuildVersionName")
@DaggerGenerated
public final class BuildVersionNameFactory implements Factory<String> {
    /**
     * Held directly, not through a Provider, so every get() reads the same AppVersion.
     */
    private final AppVersion versionProvider;

    private BuildVersionNameFactory(AppVersion versionProvider) {
        this.versionProvider = versionProvider;
    }

    @Override
    public String get() {
        return provideBuildVersionName(this.versionProvider);
    }

    public static BuildVersionNameFactory create(AppVersion versionProvider) {
        return new BuildVersionNameFactory(versionProvider);
    }

    /**
     * A null from getVersionName would make this throw a NullPointerException; the AppVersion here
     * returns its literal, so the check passes.
     */
    public static String provideBuildVersionName(AppVersion versionProvider) {
        // The value goes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(versionProvider.getVersionName());
    }
}
