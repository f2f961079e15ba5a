/*
 * Makes ServiceComponent a subcomponent of the including component and answers
 * ServiceComponentBuilder requests with its builder.
 */
package com.quanorix.app.esethome.main;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
@Module(
        subcomponents = {ServiceComponent.class}
)
interface ServiceComponentModule {
    @Binds
    ServiceComponentBuilder bind(ServiceComponent.Builder builder);
}
