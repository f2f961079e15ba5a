package com.quanorix.app.esethome.main;

import builders.ViewWithFragmentComponentBuilder;
import dagger.Subcomponent;
import generated.ComponentMarker;
import markers.ViewWithFragmentComponentMarker;

/**
 * Marker-based component for views hosted in fragments, with one lifecycle entry point.
 */
public abstract class ViewWithFragmentComponent implements ViewWithFragmentComponentMarker, dagger.hilt.android.internal.lifecycle.c_2.d_2, ComponentMarker {

    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
}
