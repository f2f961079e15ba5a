package app.di;

import appcomponents.AppScopeComponent;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs the nested entry point in AppScopeComponent, where fromApplication looks it up.
 */
@InstallIn({AppScopeComponent.class})
@EntryPoint
@OriginatingElement(topLevelClass = ActivityRetainedComponentManager.class)
public interface ActivityRetainedEntryPointHolder extends ActivityRetainedComponentManager.ActivityRetainedComponentEntryPoint {}
