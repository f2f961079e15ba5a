/*
 * Dagger factory for TelephonyManager. On each get(), the SystemServices module and Context
 * provider captured at create() are combined: get() resolves the Context and calls
 * SystemServices.telephonyManager through the static provide method.
 */
package app.di.factories;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TelephonyManagerProvider implements Factory<TelephonyManager> {
  /**
   * Module reused for every request this factory serves.
   */
  private final SystemServices module;

  private final Provider<Context> contextProvider;

  private TelephonyManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager(module, contextProvider.get());
  }

  public static TelephonyManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new TelephonyManagerProvider(module, contextProvider);
  }

  public static TelephonyManager provideTelephonyManager(SystemServices instance, Context context) {
    // A null from the module is converted into a NullPointerException here, so a missing service
    // fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.telephonyManager(context));
  }
}
