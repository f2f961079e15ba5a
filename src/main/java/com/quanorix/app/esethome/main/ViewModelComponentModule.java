/*
 * Makes ViewModelComponent a subcomponent of the including component and answers
 * ViewModelComponentBuilder requests with its builder.
 */
package com.quanorix.app.esethome.main;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
@Module(
        subcomponents = {ViewModelComponent.class}
)
interface ViewModelComponentModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelComponent.Builder builder);
}
