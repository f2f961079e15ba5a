/*
 * Hilt entry point in the service component: through injectMessagingService the component fills
 * MessagingService's injected fields, so the service gets its dependencies without constructor
 * injection.
 */
package app.notifications.messaging;

import com.quanorix.myeset.feature.notifications.domain.MessagingService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ServiceComponent.class})
@OriginatingElement(
        topLevelClass = MessagingService.class
)
@GeneratedEntryPoint
public interface MessagingServiceInjector {
    void injectMessagingService(MessagingService service);
}
