/*
 * Makes ViewComponent a subcomponent of the including component and answers ViewComponentBuilder
 * requests with its builder.
 */
package com.quanorix.app.esethome.main;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
@Module(
        subcomponents = {ViewComponent.class}
)
interface ViewComponentModule {
    @Binds
    ViewComponentBuilder bind(ViewComponent.Builder builder);
}
