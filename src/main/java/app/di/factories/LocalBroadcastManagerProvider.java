package app.di.factories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory for the a_2 binding; each get() calls SystemServices.localBroadcastManager with
 * the ApplicationContext-qualified Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocalBroadcastManagerProvider implements Factory<d2.a_2> {
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private LocalBroadcastManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public d2.a_2 get() {
    return provideLocalBroadcastManager(module, contextProvider.get());
  }

  public static LocalBroadcastManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new LocalBroadcastManagerProvider(module, contextProvider);
  }

  /**
   * Static so components can call the module without building this factory.
   */
  public static d2.a_2 provideLocalBroadcastManager(SystemServices instance,
      Context context) {
    return Preconditions.d(instance.localBroadcastManager(context));
  }
}
