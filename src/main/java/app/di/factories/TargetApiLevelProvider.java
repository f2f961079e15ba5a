/*
 * Dagger factory for a qualified Integer target API level derived from the Hilt application
 * Context. get() fetches the Context on each call and passes it to the static provide method. The
 * constructor is private, so create() is the only way to build one.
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
    "com.quanorix.next.hilt.qualifier.TargetApiLevel",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class TargetApiLevelProvider implements Factory<Integer> {
  // The only state this factory keeps; it is read once per get().
  private final Provider<Context> contextProvider;

  private TargetApiLevelProvider(ApplicationModule module, Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    return provideTargetApiLevel(null, contextProvider.get());
  }

  public static TargetApiLevelProvider create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new TargetApiLevelProvider(module, contextProvider);
  }

  // Always throws a NullPointerException.
  public static int provideTargetApiLevel(ApplicationModule instance, Context context) {
    throw null;
  }
}
