package injection;

import com.quanorix.myeset.feature.remoteservice.domain.MeaRemoteService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ServiceComponent.class})
@OriginatingElement(
        topLevelClass = MeaRemoteService.class
)
@GeneratedEntryPoint
public interface ServiceInjector {
    // Called within the service component to fill the remote service's injected field.
    void injectService(MeaRemoteService service);
}
