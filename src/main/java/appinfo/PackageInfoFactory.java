/*
 * Builds PackageInfo for Dagger from six providers. create() stores the providers, and each get()
 * reads every provider once and passes the values, in constructor order, to newInstance(). Every
 * call therefore returns a new PackageInfo holding the values read at that moment. The qualifier
 * annotation records which qualified bindings supply the version code, package name, version name,
 * product type and target API level.
 */
package appinfo;

import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"com.quanorix.core.annotation.api.qualifier.BuildVersionCode", "com.quanorix.core.annotation.api.qualifier.PackageName", "com.quanorix.core.annotation.api.qualifier.BuildVersionName", "com.quanorix.next.hilt.qualifier.ProductType", "com.quanorix.next.hilt.qualifier.TargetApiLevel"})
@ScopeMetadata
public final class PackageInfoFactory implements Factory<PackageInfo> {
    // Held raw-typed, so get() casts each value; a provider of the wrong type fails there with
    // ClassCastException, not here.
    private final Provider buildVersionCodeProvider;
    private final Provider packageNameProvider;
    private final Provider packageManagerProvider;
    private final Provider buildVersionNameProvider;
    private final Provider productTypeProvider;
    private final Provider targetApiLevelProvider;

    private PackageInfoFactory(Provider buildVersionCodeProvider, Provider packageNameProvider, Provider packageManagerProvider, Provider buildVersionNameProvider, Provider productTypeProvider, Provider targetApiLevelProvider) {
        this.buildVersionCodeProvider = buildVersionCodeProvider;
        this.packageNameProvider = packageNameProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.buildVersionNameProvider = buildVersionNameProvider;
        this.productTypeProvider = productTypeProvider;
        this.targetApiLevelProvider = targetApiLevelProvider;
    }

    // The constructor is private, so this is the only way to build the factory; the typed
    // parameters fix which binding fills which slot.
    public static PackageInfoFactory create(Provider<Integer> buildVersionCodeProvider, Provider<String> packageNameProvider, Provider<PackageManager> packageManagerProvider, Provider<String> buildVersionNameProvider, Provider<String> productTypeProvider, Provider<Integer> targetApiLevelProvider) {
        return new PackageInfoFactory(buildVersionCodeProvider, packageNameProvider, packageManagerProvider, buildVersionNameProvider, productTypeProvider, targetApiLevelProvider);
    }

    // Static, so callers that already hold the values can build a PackageInfo without providers.
    public static PackageInfo newInstance(int buildVersionCode, String packageName, PackageManager packageManager, String buildVersionName, String productType, int targetApiLevel) {
        return new PackageInfo(buildVersionCode, packageName, packageManager, buildVersionName, productType, targetApiLevel);
    }

    @Override
    public PackageInfo get() {
        // The Integer providers are unboxed here. A null from either one throws
        // NullPointerException before PackageInfo is built.
        return newInstance(((Integer) buildVersionCodeProvider.get()).intValue(), (String) packageNameProvider.get(), (PackageManager) packageManagerProvider.get(), (String) buildVersionNameProvider.get(), (String) productTypeProvider.get(), ((Integer) targetApiLevelProvider.get()).intValue());
    }
}
