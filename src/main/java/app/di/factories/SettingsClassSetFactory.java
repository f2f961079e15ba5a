/*
 * Supplies the set of settings classes under its qualifier; create takes only the module, which
 * the constructor discards, and every get call delegates to the static provideSettingsClasses with
 * null.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata("com.quanorix.next.hilt.qualifier.SettingsClass")
@DaggerGenerated
public final class SettingsClassSetFactory implements Factory<Set<Class<Object>>> {
  /**
   * No field keeps the module, so the factory holds no state and no set between get calls.
   */
  private SettingsClassSetFactory(SettingsClassModule module) {
  }

  @Override
  public Set<Class<Object>> get() {
    return provideSettingsClasses(null);
  }

  public static SettingsClassSetFactory create(SettingsClassModule module) {
    return new SettingsClassSetFactory(module);
  }

  public static Set<Class<Object>> provideSettingsClasses(SettingsClassModule instance) {
    throw null;
  }
}
