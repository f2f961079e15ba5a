package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs the nested entry point in ActivityRetainedComponent, where onCleared looks it up.
 */
@InstallIn({ActivityRetainedComponent.class})
@EntryPoint
@OriginatingElement(topLevelClass = ActivityRetainedComponentManager.class)
public interface ActivityRetainedLifecycleEntryPointHolder extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {}
