package com.quanorix.app.esethome.main;

import builders.FragmentComponentBuilder;
import dagger.Subcomponent;
import generated.ComponentMarker;
import markers.FragmentComponentMarker;
import app.notifications.messaging.MessagingServiceInjector;
import services.ServiceEntryPoint;

/**
 * Despite the name, its entry points are service-side: messaging service injection and
 * ServiceEntryPoint.
 */
public abstract class FragmentComponent implements MessagingServiceInjector, ServiceEntryPoint, FragmentComponentMarker, ComponentMarker {

    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
}
