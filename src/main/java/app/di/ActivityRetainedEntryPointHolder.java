package app.di;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs the nested entry point in SingletonComponent, where fromApplication looks it up.
 */
@InstallIn({SingletonComponent.class})
@EntryPoint
@OriginatingElement(topLevelClass = ActivityRetainedComponentManager.class)
public interface ActivityRetainedEntryPointHolder extends ActivityRetainedComponentManager.ActivityRetainedComponentEntryPoint {}
