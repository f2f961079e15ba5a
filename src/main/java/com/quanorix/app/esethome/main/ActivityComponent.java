package com.quanorix.app.esethome.main;

import builders.ActivityComponentBuilder;
import dagger.Subcomponent;
import fragments.FragmentEntryPoint;
import fragments.ViewEntryPoint;
import generated.ComponentMarker;
import managers.ViewBuilderEntryPoint;
import markers.ActivityComponentMarker;
import app.ui.ActivityFragmentEntryPoint;
import app.ui.BaseFragmentEntryPoint;
import screens.ActivityEntryPoint;

/**
 * Gathers activity, fragment and view entry points so one component implementation can serve all
 * of them.
 */
public abstract class ActivityComponent implements ActivityEntryPoint, FragmentEntryPoint, ViewEntryPoint, BaseFragmentEntryPoint, ActivityFragmentEntryPoint, ActivityComponentMarker, dagger.hilt.android.internal.lifecycle.a_2.c_2, ViewBuilderEntryPoint, ComponentMarker {

    /**
     * ActivityComponentModule binds this builder as ActivityComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
}
