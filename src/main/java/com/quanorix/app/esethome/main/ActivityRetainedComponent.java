package com.quanorix.app.esethome.main;

import builders.ActivityRetainedComponentBuilder;
import dagger.Subcomponent;
import generated.ComponentMarker;
import app.di.ActivityComponentManager;
import app.di.ViewModelEntryPointHolder;
import markers.ActivityRetainedComponentMarker;

/**
 * Gathers the activity-retained entry points, including the holder that view models reach through.
 */
public abstract class ActivityRetainedComponent implements ActivityRetainedComponentMarker, ActivityComponentManager.ActivityComponentEntryPoint, ViewModelEntryPointHolder, ComponentMarker {

    /**
     * Exposed as ActivityRetainedComponentBuilder by ActivityRetainedComponentModule.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
}
