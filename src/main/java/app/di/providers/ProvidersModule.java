package app.di.providers;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hands each device-state broadcast out as its source interface (see the ProvidersModule_*
 * factories beside it).
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class ProvidersModule {
}
