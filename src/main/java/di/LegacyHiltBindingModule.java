/*
 * Binds DependencyKey as an EventHandler into a singleton-component map, with the map key given by
 * HiltDependencyKey naming DependencyKey's class.
 */
package di;

import events.EventHandler;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;

import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn({SingletonComponent.class})
public interface LegacyHiltBindingModule {
   @HiltDependencyKey(DependencyKey.class)
   @Binds
   @IntoMap
   EventHandler bindDependency(DependencyKey dependency);
}
