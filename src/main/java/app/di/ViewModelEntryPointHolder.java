package app.di;

import components.RetainedScopeComponent;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs the nested entry point in RetainedScopeComponent, where onCleared looks it up.
 */
@InstallIn({RetainedScopeComponent.class})
@EntryPoint
@OriginatingElement(topLevelClass = ActivityRetainedComponentManager.class)
public interface ViewModelEntryPointHolder extends ActivityRetainedComponentManager.ViewModelComponentEntryPoint {}
