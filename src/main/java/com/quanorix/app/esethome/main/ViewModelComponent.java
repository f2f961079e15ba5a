package com.quanorix.app.esethome.main;

import builders.ViewModelComponentBuilder;
import dagger.Subcomponent;
import generated.ComponentMarker;
import app.di.FragmentComponentBuilderEntryPoint;
import app.di.FragmentComponentManager;
import markers.ViewModelComponentMarker;
import ui.ScreenEntryPoint;
import ui.UiEntryPoint;

/**
 * Gathers the view-model level entry point interfaces so one component implementation serves every
 * one of them.
 */
public abstract class ViewModelComponent implements UiEntryPoint, ScreenEntryPoint, ViewModelComponentMarker, dagger.hilt.android.internal.lifecycle.a_2.a_3, dagger.hilt.android.internal.lifecycle.e_2, FragmentComponentManager.FragmentComponentEntryPoint, FragmentComponentBuilderEntryPoint, ComponentMarker {

    /**
     * ViewModelComponentModule binds this builder as ViewModelComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
}
