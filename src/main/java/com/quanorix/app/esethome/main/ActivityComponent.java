/*
 * Gathers activity, fragment, view and base-fragment entry points, Hilt's FragmentComponent marker
 * and its view-with-fragment builder entry point into one abstract type, so one component instance
 * can be cast to each of them.
 */
package com.quanorix.app.esethome.main;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.Subcomponent;
import fragments.FragmentEntryPoint;
import fragments.ViewEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint;
import app.ui.ActivityFragmentEntryPoint;
import app.ui.BaseFragmentEntryPoint;
import screens.ActivityEntryPoint;

public abstract class ActivityComponent implements ActivityEntryPoint, FragmentEntryPoint, ViewEntryPoint, BaseFragmentEntryPoint, ActivityFragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

    /**
     * Dagger creates the component through this builder, and ActivityComponentModule exposes it as
     * ActivityComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
}
