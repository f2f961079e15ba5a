package app.di.factories

import dependencies.DependencyProvider
import W9.a_2
import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(a_2::class)
interface OptionalDependencyModule {

    /**
     * Lets DependencyProvider be injected as an Optional, empty when nothing binds it.
     */
    @BindsOptionalOf
    fun provideOptionalDependency(): DependencyProvider
}
