/*
 * Registers with Hilt's singleton component a qualified binding that may be absent.
 */
package app.di.factories

import dagger.hilt.components.SingletonComponent
import app.actions.SuspendAction
import com.quanorix.next.hilt.qualifier.CustomizationAssociationId
import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
interface CustomizationAssociationModule {

    /**
     * Injection points receive Optional<SuspendAction<String>>, which is empty when no module
     * binds this qualified type.
     */
    @BindsOptionalOf
    @CustomizationAssociationId
    fun provideCustomizationAssociationId(): SuspendAction<String>
}
