/*
 * Declares ActivityRetainedComponent as a subcomponent and binds its builder to
 * ActivityRetainedComponentBuilder; DisableInstallInCheck lets the module go without an InstallIn
 * annotation.
 */
package com.quanorix.app.esethome.main;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
@Module(
        subcomponents = {ActivityRetainedComponent.class}
)
interface ActivityRetainedComponentModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedComponent.Builder builder);
}
