/*
 * Public Hilt entry point in the singleton component that extends ComponentManager's
 * package-private entry point, so its factory accessor is exposed.
 */
package com.quanorix.framework.components;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = ComponentManager.class)
public interface ComponentEntryPoints extends ComponentManager.ComponentEntryPoint {}
