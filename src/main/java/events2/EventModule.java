/*
 * Dagger module, installed in the singleton component, that puts the EventDispatcher into a map of
 * EventHandler bindings, keyed by the EventDispatcher class through HiltDependencyKey.
 */
package events2;

import events.EventHandler;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn({SingletonComponent.class})
public interface EventModule {
    @HiltDependencyKey(EventDispatcher.class)
    @Binds
    @IntoMap
    EventHandler bindDispatcher(EventDispatcher eventDispatcher);
}
