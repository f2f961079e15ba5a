/*
 * Dagger factory for ServiceHolder. create stores a provider of EventSource. get wraps that
 * provider in a lazy handle and passes it to newInstance, so building a holder does not build the
 * source.
 */
package events2;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eventlog.EventSource;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceHolderFactory implements Factory<ServiceHolder> {
    private final Provider<EventSource> serviceProvider;

    private ServiceHolderFactory(Provider<EventSource> provider) {
        this.serviceProvider = provider;
    }

    @Override
    public ServiceHolder get() {
        // DoubleCheck.lazy creates the EventSource on the first get and reuses it after that; each
        // call here makes a new Lazy, so separate holders do not share one.
        return newInstance(DoubleCheck.lazy(this.serviceProvider));
    }

    public static ServiceHolderFactory create(Provider<EventSource> provider) {
        return new ServiceHolderFactory(provider);
    }

    public static ServiceHolder newInstance(dagger.Lazy<EventSource> service) {
        return new ServiceHolder(service);
    }
}
