/*
 * Dagger factory for ApplicationInfo, bound against the Hilt ApplicationContext qualifier. The
 * constructor is private, so instances come only from create(). get() asks the Context provider
 * for a value on every call and then delegates to the static provide method, so no result is
 * cached on the factory.
 */
package app.di.factories;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationInfoProvider implements Factory<ApplicationInfo> {
  /**
   * Supplies the application Context and is queried anew on every get() call.
   */
  private final Provider<Context> contextProvider;

  private ApplicationInfoProvider(ApplicationModule module, Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationInfo get() {
    return provideApplicationInfo(null, contextProvider.get());
  }

  public static ApplicationInfoProvider create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationInfoProvider(module, contextProvider);
  }

  // Always throws a NullPointerException.
  public static ApplicationInfo provideApplicationInfo(ApplicationModule instance, Context context) {
    throw null;
  }
}
