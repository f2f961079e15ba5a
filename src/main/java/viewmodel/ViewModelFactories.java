package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class ViewModelFactories {
    /**
     * Uses the provided [factory] to create a ViewModel of class [modelClass]
     * and creation parameters ([extras]), falling back to the older factory methods
     * when the newer ones are not implemented.
     */
    public static final ViewModel create(ViewModelProvider.Factory factory, KClass modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");

        try {
            // AbstractMethodError means the factory was compiled without this overload, so the
            // older overloads are tried in turn.
            return factory.create(modelClass, extras);
        } catch (AbstractMethodError error) {
            ViewModel viewModel;
            try {
                viewModel = factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
            } catch (AbstractMethodError fallbackError) {
                // Last resort: the extras are dropped because this overload takes only the class.
                viewModel = factory.create(JvmClassMappingKt.getJavaClass(modelClass));
            }

            return viewModel;
        }
    }


}
