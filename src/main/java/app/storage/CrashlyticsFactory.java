/*
 * Supplies FirebaseCrashlytics to the dependency graph through ProvidersModule; create() binds a
 * module and get() delegates to the static provider on every call.
 */
package app.storage;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final ProvidersModule module;

  private CrashlyticsFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics(module);
  }

  public static CrashlyticsFactory create(ProvidersModule module) {
    return new CrashlyticsFactory(module);
  }

  /**
   * Calls FirebaseCrashlytics.getInstance() via the module and throws a NullPointerException if it
   * yields null, so consumers never receive null; no caching happens here.
   */
  public static FirebaseCrashlytics provideCrashlytics(ProvidersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlytics());
  }
}
