/*
 * Creates ViewModels by matching the requested class against a fixed list of initializers: create
 * converts the Java class to a KClass and hands it, the extras and the initializers to the
 * lifecycle library's internal helper.
 */
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * A factory that combines multiple initializers behind the {@link ViewModelProvider.Factory}
 * interface.
 *
 * @param initializers The pairs of {@code clazz}s and initializers.
 */
public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Holds the varargs array as given, not a copy.
     */
    private final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        super();
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        ViewModelProviders providers = ViewModelProviders.INSTANCE;
        KClass kotlinClass = JvmClassMappingKt.getKotlinClass(modelClass);
        ViewModelInitializer[] entries = this.initializers;
        // Each call passes a fresh copy of the array, so the helper cannot reorder or replace
        // entries in the stored one.
        return providers.createViewModelFromInitializers$lifecycle_viewmodel_release(kotlinClass, extras, Arrays.copyOf(entries, entries.length));
    }
}
