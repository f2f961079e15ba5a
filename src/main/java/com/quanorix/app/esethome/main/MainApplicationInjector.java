/*
 * Entry point on the singleton component; BaseMainApplication.inject casts the component to this
 * interface to fill in MainApplication's members.
 */
package com.quanorix.app.esethome.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = MainApplication.class
)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface MainApplicationInjector {
    void inject(MainApplication application);
}
