/*
 * Declares ActivityComponent as a subcomponent and answers requests for ActivityComponentBuilder
 * with its builder.
 */
package com.quanorix.app.esethome.main;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
@Module(
        subcomponents = {ActivityComponent.class}
)
interface ActivityComponentModule {
    @Binds
    ActivityComponentBuilder bind(ActivityComponent.Builder builder);
}
