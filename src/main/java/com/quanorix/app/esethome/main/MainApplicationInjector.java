package com.quanorix.app.esethome.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import singleton.ApplicationComponent;

/**
 * Hilt entry point in ApplicationComponent through which the application requests its field
 * injection.
 */
@OriginatingElement(
        topLevelClass = MainApplication.class
)
@GeneratedEntryPoint
@InstallIn({ApplicationComponent.class})
public interface MainApplicationInjector {
    void inject(MainApplication application);
}
