/*
 * Builds ObservedValue instances for a key, fetching a SettingsSource from the held provider on
 * each createFor call. newInstance builds directly from a source the caller already has, while
 * create only stores the provider.
 */
package app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObservedValueProviderFactory<T> {
  private final Provider provider;

  private ObservedValueProviderFactory(Provider provider) {
    this.provider = provider;
  }

  public static <T> ObservedValueProviderFactory<T> create(Provider<SettingsSource> provider) {
    return new ObservedValueProviderFactory<>(provider);
  }

  public static ObservedValue newInstance(SettingsSource source, SettingKey settingKey) {
    return new ObservedValue(source, settingKey);
  }

  public ObservedValue createFor(SettingKey settingKey) {
    return newInstance((SettingsSource) this.provider.get(), settingKey);
  }
}
