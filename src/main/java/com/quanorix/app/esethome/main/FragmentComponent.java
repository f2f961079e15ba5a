/*
 * Collects the messaging-service and service injector interfaces with Hilt's ServiceComponent
 * marker into one abstract type, built through the nested builder that FragmentComponentModule
 * binds.
 */
package com.quanorix.app.esethome.main;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.Subcomponent;
import dagger.hilt.internal.GeneratedComponent;
import app.notifications.messaging.MessagingServiceInjector;
import injection.ServiceInjector;

public abstract class FragmentComponent implements MessagingServiceInjector, ServiceInjector, dagger.hilt.android.components.ServiceComponent, GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
}
