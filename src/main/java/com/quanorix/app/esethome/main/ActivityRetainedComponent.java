/*
 * Combines Hilt's ActivityRetainedComponent marker with the entry points that
 * ActivityComponentManager and the retained-lifecycle holder cast to, and supplies the builder
 * that ActivityRetainedComponentModule binds.
 */
package com.quanorix.app.esethome.main;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.Subcomponent;
import dagger.hilt.internal.GeneratedComponent;
import app.di.ActivityComponentManager;
import app.di.ActivityRetainedLifecycleEntryPointHolder;

public abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentEntryPoint, ActivityRetainedLifecycleEntryPointHolder, GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
}
