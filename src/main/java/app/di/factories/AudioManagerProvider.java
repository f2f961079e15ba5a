/*
 * Supplies AudioManager. get() takes the application Context from contextProvider each time and
 * passes it, with the stored module, to the static provideAudioManager, which calls
 * SystemServices.audioManager.
 */
package app.di.factories;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AudioManagerProvider implements Factory<AudioManager> {
  /**
   * Holds the module so get() can delegate to its audioManager method.
   */
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private AudioManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(module, contextProvider.get());
  }

  public static AudioManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new AudioManagerProvider(module, contextProvider);
  }

  public static AudioManager provideAudioManager(SystemServices instance, Context context) {
    // Rejects a null service with NullPointerException, so callers can rely on a non-null
    // AudioManager.
    return Preconditions.checkNotNullFromProvides(instance.audioManager(context));
  }
}
