/*
 * Supplies SettingsClassRegistry instances by reading a Set of classes from the held provider on
 * each get call and passing it to the registry constructor, which copies it. The factory keeps no
 * instance itself, so each get builds a new registry. The raw Set cast drops the element type.
 */
package app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.quanorix.next.hilt.qualifier.SettingsClass")
@DaggerGenerated
public final class SettingsClassRegistryFactory implements Factory<SettingsClassRegistry> {
  private final Provider provider;

  private SettingsClassRegistryFactory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public SettingsClassRegistry get() {
    return newInstance((Set) this.provider.get());
  }

  public static SettingsClassRegistryFactory create(Provider<Set<Class<Object>>> provider) {
    return new SettingsClassRegistryFactory(provider);
  }

  public static SettingsClassRegistry newInstance(Set set) {
    return new SettingsClassRegistry(set);
  }
}
