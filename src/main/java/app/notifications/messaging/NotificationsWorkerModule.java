/*
 * Hilt module that registers the token registration worker's assisted factory in the singleton
 * component's worker-factory map.
 */
package app.notifications.messaging;

import androidx.hilt.work.WorkerAssistedFactory;

import com.quanorix.myeset.feature.notifications.domain.RegisterMessagingTokenWork;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
        topLevelClass = RegisterMessagingTokenWork.class
)
public interface NotificationsWorkerModule {
    // The map key is the worker's fully qualified class name, so it must match
    // RegisterMessagingTokenWork's real name or the worker cannot be created.
    @Binds
    @IntoMap
    @StringKey("com.quanorix.myeset.feature.notifications.domain.RegisterMessagingTokenWork")
    WorkerAssistedFactory bindWorkerFactory(RegisterTokenWorkerFactory factory);
}
