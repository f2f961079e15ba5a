/*
 * Supplies the package name as a String: get fetches a Context from the injected provider on every
 * call and forwards it to the static providePackageName. The factory is built through create; its
 * module argument is discarded, so get passes null where the module would go.
 */
package app.di.factories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "com.quanorix.core.annotation.api.qualifier.PackageName",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class PackageNameFactory implements Factory<String> {
  // Asked for a Context on each get; the resulting name is not cached here, so every request
  // repeats the work.
  private final Provider<Context> contextProvider;

  private PackageNameFactory(FileModule module, Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providePackageName(null, contextProvider.get());
  }

  public static PackageNameFactory create(FileModule module, Provider<Context> contextProvider) {
    return new PackageNameFactory(module, contextProvider);
  }

  public static String providePackageName(FileModule module, Context context) {
    throw null;
  }
}
