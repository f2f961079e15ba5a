/*
 * Merges UI and screen entry points with Hilt's ActivityComponent marker, its default view-model
 * factory and creator entry points, and the fragment component manager and builder entry points,
 * so one instance can be cast to each.
 */
package com.quanorix.app.esethome.main;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.Subcomponent;
import dagger.hilt.internal.GeneratedComponent;
import app.di.FragmentComponentBuilderEntryPoint;
import app.di.FragmentComponentManager;
import ui.ScreenEntryPoint;
import ui.UiEntryPoint;

public abstract class ViewModelComponent implements UiEntryPoint, ScreenEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentEntryPoint, FragmentComponentBuilderEntryPoint, GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
}
