/*
 * Implements the assisted ObservedValueFactory by handing each key to an
 * ObservedValueProviderFactory, which supplies the SettingsSource. create(provider) wraps a single
 * delegate in an InstanceFactory, so every request returns that same instance.
 */
package app.settings;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class ObservedValueFactoryDelegate<T> implements ObservedValue.ObservedValueFactory<T> {
  private final ObservedValueProviderFactory provider;

  ObservedValueFactoryDelegate(ObservedValueProviderFactory provider) {
    this.provider = provider;
  }


  public static <T> Provider create(ObservedValueProviderFactory<T> provider) {
    return InstanceFactory.create(new ObservedValueFactoryDelegate(provider));
  }



  @Override
  public ObservedValue create(SettingKey settingKey) {
    return this.provider.createFor(settingKey);
  }
}
