package appinfo;

import dagger.hilt.components.SingletonComponent;

import com.quanorix.next.hilt.legacy.HiltDependencyKey;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;
import events.EventHandler;

@Module
@InstallIn({SingletonComponent.class})
public interface PackageInfoModule {
    // Binds PackageInfo into the EventHandler map under its own class as the key.
    @HiltDependencyKey(PackageInfo.class)
    @Binds
    @IntoMap
    EventHandler bindPackageInfo(PackageInfo packageInfo);
}
