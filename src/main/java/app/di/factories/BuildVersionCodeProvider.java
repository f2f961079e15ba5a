/*
 * Dagger factory for an Integer build version code, qualified together with a package name. On
 * each call, get() reads a PackageManager and a package name from their providers and hands both
 * to the static provide method. Instances are built only through create().
 */
package app.di.factories;

import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "com.quanorix.core.annotation.api.qualifier.BuildVersionCode",
    "com.quanorix.core.annotation.api.qualifier.PackageName"
})
@DaggerGenerated
public final class BuildVersionCodeProvider implements Factory<Integer> {
  // Source of the PackageManager. Its get() runs before the package name provider's because Java
  // evaluates method arguments left to right.
  private final Provider<PackageManager> packageManagerProvider;

  // Supplies the qualified package name string, read fresh on every get() call.
  private final Provider<String> packageNameProvider;

  private BuildVersionCodeProvider(ApplicationModule module,
      Provider<PackageManager> packageManagerProvider, Provider<String> packageNameProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.packageNameProvider = packageNameProvider;
  }

  @Override
  public Integer get() {
    return provideBuildVersionCode(null, packageManagerProvider.get(), packageNameProvider.get());
  }

  public static BuildVersionCodeProvider create(ApplicationModule module,
      Provider<PackageManager> packageManagerProvider, Provider<String> packageNameProvider) {
    return new BuildVersionCodeProvider(module, packageManagerProvider, packageNameProvider);
  }

  // Always throws a NullPointerException.
  public static int provideBuildVersionCode(ApplicationModule instance,
      PackageManager packageManager, String packageName) {
    throw null;
  }
}
