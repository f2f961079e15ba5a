package app.di.factories

import W9.a_2
import app.actions.SuspendAction
import com.quanorix.next.hilt.qualifier.CustomizationAssociationId
import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(a_2::class)
interface CustomizationAssociationModule {

    /**
     * Injection sites get an Optional that stays empty unless another module binds this qualified
     * action.
     */
    @BindsOptionalOf
    @CustomizationAssociationId
    fun provideCustomizationAssociationId(): SuspendAction<String>
}
