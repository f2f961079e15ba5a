/*
 * Combines Hilt's ViewModelComponent marker with the entry point HiltViewModelFactory uses to look
 * up view-model factories, and supplies the builder that ViewWithFragmentComponentModule binds.
 */
package com.quanorix.app.esethome.main;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.Subcomponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
}
