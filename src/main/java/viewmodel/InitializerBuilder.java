package viewmodel;

import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders_jvmKt;

import androidx.lifecycle.ViewModelProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Builder for a {@link ViewModelProvider.Factory} that combines initializers
 * for different {@link androidx.lifecycle.ViewModel} classes into one factory.
 */
public final class InitializerBuilder {
    /**
     * Keyed by KClass, so each ViewModel class has at most one initializer; insertion order is
     * kept.
     */
    private final Map initializers = new LinkedHashMap();

    /**
     * Sets a {@code clazz} and {@link androidx.lifecycle.ViewModel} {@code initializer}.
     *
     * @param clazz the kclass of a {@link androidx.lifecycle.ViewModel}
     * @param initializer a lambda that will be called to initialize the {@code clazz} when
     * it is being created
     * @throws IllegalArgumentException when the same {@code clazz} has already been added
     */
    public final void addInitializer(KClass clazz, Function1 initializer) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // A duplicate class is rejected instead of silently replacing the earlier initializer.
        if (this.initializers.containsKey(clazz)) {
            throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + ViewModelProviders_jvmKt.getCanonicalName(clazz) + '.');
        } else {
            this.initializers.put(clazz, new ViewModelInitializer(clazz, initializer));
        }
    }

    /**
     * Creates a {@link androidx.lifecycle.ViewModel} factory.
     *
     * @return A factory that creates {@link androidx.lifecycle.ViewModel} instances
     * when called.
     */
    public final ViewModelProvider.Factory build() {
        // Passes the live values view of the map, in the order the initializers were added.
        return ViewModelProviders.INSTANCE.createInitializerFactory$lifecycle_viewmodel_release(this.initializers.values());
    }
}
