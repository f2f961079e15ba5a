/*
 * Dagger factory that provides SubscriptionManager. get() resolves the application Context through
 * its provider and passes it to SystemServices.subscriptionManager via the static provide method.
 * Nothing is stored between calls, so any reuse depends on SystemServices and the component.
 */
package app.di.factories;

import android.content.Context;
import android.telephony.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SubscriptionManagerProvider implements Factory<SubscriptionManager> {
  private final SystemServices module;

  /**
   * Resolved lazily inside get(), never in the constructor.
   */
  private final Provider<Context> contextProvider;

  private SubscriptionManagerProvider(SystemServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionManager get() {
    return provideSubscriptionManager(module, contextProvider.get());
  }

  public static SubscriptionManagerProvider create(SystemServices module,
      Provider<Context> contextProvider) {
    return new SubscriptionManagerProvider(module, contextProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(SystemServices instance,
      Context context) {
    // Any null returned by the module becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.subscriptionManager(context));
  }
}
