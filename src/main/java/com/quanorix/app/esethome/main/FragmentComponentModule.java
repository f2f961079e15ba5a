/*
 * Declares FragmentComponent as a subcomponent and binds its builder so requests for
 * FragmentComponentBuilder receive it.
 */
package com.quanorix.app.esethome.main;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
@Module(
        subcomponents = {FragmentComponent.class}
)
interface FragmentComponentModule {
    @Binds
    FragmentComponentBuilder bind(FragmentComponent.Builder builder);
}
