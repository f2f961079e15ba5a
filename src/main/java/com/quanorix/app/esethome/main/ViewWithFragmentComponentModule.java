/*
 * Makes ViewWithFragmentComponent a subcomponent of the including component and answers
 * ViewWithFragmentComponentBuilder requests with its builder.
 */
package com.quanorix.app.esethome.main;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
@Module(
        subcomponents = {ViewWithFragmentComponent.class}
)
interface ViewWithFragmentComponentModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentComponent.Builder builder);
}
