/*
 * Dagger module for the singleton component that binds SettingsClassRegistry into the EventHandler
 * map, keyed by the SettingsClassRegistry class.
 */
package app.settings;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.hilt.components.SingletonComponent;
import events.EventHandler;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@Module
@InstallIn({SingletonComponent.class})
public interface SettingsClassModule {
  @Binds
  @IntoMap
  @HiltDependencyKey(SettingsClassRegistry.class)
  EventHandler bindSettingsClass(SettingsClassRegistry settingsClassRegistry);
}
