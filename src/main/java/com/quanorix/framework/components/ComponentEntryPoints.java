package com.quanorix.framework.components;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs the nested entry point in the same Hilt component, tied to ComponentManager as its
 * origin.
 */
@EntryPoint
@InstallIn(W9.a_2.class)
@OriginatingElement(topLevelClass = ComponentManager.class)
public interface ComponentEntryPoints extends ComponentManager.ComponentEntryPoint {}
