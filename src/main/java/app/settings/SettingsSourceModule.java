/*
 * Dagger module for the singleton component that binds SettingsSource into the EventHandler map,
 * keyed by the SettingsSource class.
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
public interface SettingsSourceModule {
  @Binds
  @IntoMap
  @HiltDependencyKey(SettingsSource.class)
  EventHandler bindSettingsSource(SettingsSource settingsSource);
}
