package com.quanorix.app.esethome.main;

import builders.ServiceComponentBuilder;
import dagger.Subcomponent;
import generated.ComponentMarker;
import markers.ServiceComponentMarker;

/**
 * Carries only markers; it adds no entry points of its own.
 */
public abstract class ServiceComponent implements ServiceComponentMarker, ComponentMarker {

    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
}
