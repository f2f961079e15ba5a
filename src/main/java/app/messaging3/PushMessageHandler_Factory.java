/*
 * Dagger-generated factory for PushMessageHandler. create wraps a Clock provider. Each get reads
 * that provider and builds a new handler through newInstance.
 */
package app.messaging3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.datetime.Clock;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata

public final class PushMessageHandler_Factory implements Factory<PushMessageHandler> {
    /**
     * Untyped Provider field, so get casts its value to Clock.
     */
    private final Provider clockProvider;

    private PushMessageHandler_Factory(Provider clockProvider) {
        this.clockProvider = clockProvider;
    }

    public static PushMessageHandler_Factory create(Provider<Clock> clockProvider) {
        return new PushMessageHandler_Factory(clockProvider);
    }

    public static PushMessageHandler newInstance(Clock clock) {
        return new PushMessageHandler(clock);
    }

    @Override
    public PushMessageHandler get() {
        // The handler's constructor rejects a null Clock, so a provider that returns null fails
        // here.
        return newInstance((Clock) this.clockProvider.get());
    }
}
