package startup;

import app.logging.LogDispatcher;
import app.startup.AppStartup;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * What the application takes from its component when it starts.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface ApplicationEntryPoint {
    AppStartup getAppStartup();

    LogDispatcher getLogDispatcher();
}
