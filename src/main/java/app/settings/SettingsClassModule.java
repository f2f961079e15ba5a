package app.settings;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import app.di.ApplicationComponent;
import events.EventHandler;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@Module
@InstallIn({ApplicationComponent.class})
public interface SettingsClassModule {
  // Adds the registry to the EventHandler map, keyed by its own class.
  @Binds
  @IntoMap
  @HiltDependencyKey(SettingsClassRegistry.class)
  EventHandler bindSettingsClass(SettingsClassRegistry settingsClassRegistry);
}
