/*
 * Dagger factory that hands out TelecomManager by asking the SystemServices module for it with the
 * application Context on every get(). create() supplies both inputs, and the factory keeps no
 * manager.
 */
package app.di.factories;

import android.content.Context;
import android.telecom.TelecomManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TelecomManagerProvider implements Factory<TelecomManager> {
  private final SystemServices module;

  /**
   * Not touched until get() runs.
   */
  private final Provider<Context> contextProvider;

  private TelecomManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelecomManager get() {
    return provideTelecomManager(module, contextProvider.get());
  }

  public static TelecomManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new TelecomManagerProvider(module, contextProvider);
  }

  public static TelecomManager provideTelecomManager(SystemServices instance, Context context) {
    // Returns the module's TelecomManager, or throws NullPointerException through Dagger's check
    // when that value is null.
    return Preconditions.checkNotNullFromProvides(instance.telecomManager(context));
  }
}
