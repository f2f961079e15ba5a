/*
 * Pairs Hilt's ViewComponent marker with a nested builder that ServiceComponentModule binds to
 * ServiceComponentBuilder.
 */
package com.quanorix.app.esethome.main;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.Subcomponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponent implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
}
