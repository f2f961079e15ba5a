/*
 * Adds the TimeZoneProvider, in the singleton component, to a Dagger map of EventHandler bindings
 * keyed by the TimeZoneProvider class.
 */
package timezone;

import events.EventHandler;

import dagger.hilt.components.SingletonComponent;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

@dagger.Module
@InstallIn(SingletonComponent.class)
public interface TimeZoneProviderModule {
    @HiltDependencyKey(TimeZoneProvider.class)
    @Binds
    @IntoMap
    EventHandler bindTimeZoneProvider(TimeZoneProvider provider);
}
