/*
 * Provides BiometricManager for injection by chaining contextProvider.get() into the static
 * provideBiometricManager, which calls SystemServices.biometricManager. Every get() repeats the
 * lookup because nothing is cached.
 */
package app.di.factories;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BiometricManagerProvider implements Factory<BiometricManager> {
  /**
   * Module owning the biometricManager lookup; the factory only forwards to it.
   */
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private BiometricManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManager get() {
    return provideBiometricManager(module, contextProvider.get());
  }

  public static BiometricManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new BiometricManagerProvider(module, contextProvider);
  }

  public static BiometricManager provideBiometricManager(SystemServices instance, Context context) {
    // checkNotNullFromProvides turns a null from the module into NullPointerException, so a
    // missing service fails at injection, not at first use.
    return Preconditions.checkNotNullFromProvides(instance.biometricManager(context));
  }
}
