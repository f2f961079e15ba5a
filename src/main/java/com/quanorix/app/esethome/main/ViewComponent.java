/*
 * Pairs Hilt's ViewWithFragmentComponent marker with a nested builder that ViewComponentModule
 * binds to ViewComponentBuilder.
 */
package com.quanorix.app.esethome.main;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.Subcomponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
}
