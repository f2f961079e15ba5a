/*
 * Lets singleton-scoped code inject Optional<DependencyProvider>, which is empty unless some
 * module binds DependencyProvider.
 */
package app.di.factories

import dependencies.DependencyProvider
import dagger.hilt.components.SingletonComponent
import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
interface OptionalDependencyModule {

    @BindsOptionalOf
    fun provideOptionalDependency(): DependencyProvider
}
