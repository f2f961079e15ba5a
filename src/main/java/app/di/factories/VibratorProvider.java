/*
 * Dagger factory that supplies Vibrator. get() takes the application Context from its provider
 * and, through the static provide method, asks the SystemServices module from create() for the
 * service. Nothing is cached between calls.
 */
package app.di.factories;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VibratorProvider implements Factory<Vibrator> {
  private final SystemServices module;

  /**
   * Resolved again for every request.
   */
  private final Provider<Context> contextProvider;

  private VibratorProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    return provideVibrator(module, contextProvider.get());
  }

  public static VibratorProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new VibratorProvider(module, contextProvider);
  }

  public static Vibrator provideVibrator(SystemServices instance, Context context) {
    // If the module returns null, Dagger's check throws NullPointerException rather than injecting
    // it.
    return Preconditions.checkNotNullFromProvides(instance.vibrator(context));
  }
}
