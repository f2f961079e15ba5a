/*
 * A Dagger factory that builds SetupStartupInitializer from a provider of the setup monitor.
 * create wraps the provider, and each get call pulls a monitor from it and passes it to
 * newInstance, so every get returns a new initializer.
 */
package app.setup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.setup.monitor.ApplicationSetupMonitor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupStartupInitializer_Factory implements Factory<SetupStartupInitializer> {
  private final Provider<ApplicationSetupMonitor> monitorProvider;

  private SetupStartupInitializer_Factory(Provider<ApplicationSetupMonitor> monitorProvider) {
    this.monitorProvider = monitorProvider;
  }

  @Override
  public SetupStartupInitializer get() {
    // The provider is asked on every call, so whether initializers share one monitor depends on
    // how the monitor is bound.
    return newInstance(monitorProvider.get());
  }

  public static SetupStartupInitializer_Factory create(
      Provider<ApplicationSetupMonitor> monitorProvider) {
    return new SetupStartupInitializer_Factory(monitorProvider);
  }

  public static SetupStartupInitializer newInstance(ApplicationSetupMonitor monitor) {
    return new SetupStartupInitializer(monitor);
  }
}
