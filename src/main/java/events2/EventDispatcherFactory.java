/*
 * Dagger factory for EventDispatcher. create stores a provider of the listener list. Each get call
 * takes a list from that provider and passes it to newInstance, which only calls the constructor.
 */
package events2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eventlog.EventListener;

import java.util.List;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EventDispatcherFactory implements Factory<EventDispatcher> {
    private final Provider<List<EventListener>> listenerProvider;

    private EventDispatcherFactory(Provider<List<EventListener>> provider) {
        this.listenerProvider = provider;
    }

    @Override
    public EventDispatcher get() {
        // The factory keeps nothing between calls, so each call asks the provider again; the
        // singleton scope named in the metadata is left to the component.
        return newInstance(this.listenerProvider.get());
    }

    public static EventDispatcherFactory create(Provider<List<EventListener>> provider) {
        return new EventDispatcherFactory(provider);
    }

    public static EventDispatcher newInstance(List<EventListener> listeners) {
        return new EventDispatcher(listeners);
    }
}
