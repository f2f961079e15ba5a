/*
 * Supplies the process-wide LifecycleOwner; it needs no other dependency, so create takes only the
 * module, and get calls the static provideProcessLifecycleOwner with null each time.
 */
package app.di.factories;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.quanorix.next.hilt.qualifier.ProcessLifecycleOwner")
@DaggerGenerated
public final class ProcessLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  /**
   * The module is not stored, leaving this factory without any state of its own.
   */
  private ProcessLifecycleOwnerFactory(LifecycleModule module) {
  }

  @Override
  public LifecycleOwner get() {
    return provideProcessLifecycleOwner(null);
  }

  public static ProcessLifecycleOwnerFactory create(LifecycleModule module) {
    return new ProcessLifecycleOwnerFactory(module);
  }

  public static LifecycleOwner provideProcessLifecycleOwner(LifecycleModule instance) {
    throw null;
  }
}
