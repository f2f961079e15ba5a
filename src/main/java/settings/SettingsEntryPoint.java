package settings;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Application-level entry point of the settings part.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface SettingsEntryPoint {
}
