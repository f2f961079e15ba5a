package com.quanorix.app.esethome.main;

import builders.ViewComponentBuilder;
import dagger.Subcomponent;
import generated.ComponentMarker;
import markers.ViewComponentMarker;

/**
 * Carries only markers; it adds no entry points of its own.
 */
public abstract class ViewComponent implements ViewComponentMarker, ComponentMarker {

    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
}
