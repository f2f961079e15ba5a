/*
 * Builds lazy ViewModel holders for a fragment and reads their values; the ViewModel is created on
 * the first getValue, from the store, extras and factory producers.
 */
package ui.fragment;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KClass;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

public abstract class FragmentViewModelDelegates {
    public static final Lazy createViewModelLazy(final Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 defaultFactoryProducer) {
        // Falls back to the fragment's own default factory when none is given
        Function0 factoryProducer = defaultFactoryProducer == null ? new Function0() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // Runs only when the lazy first builds its ViewModel, so the fragment's default
                // factory is looked up then, not when createViewModelLazy is called.
                return fragment.getDefaultViewModelProviderFactory();
            }
        } : defaultFactoryProducer;
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static final ViewModel getViewModel(Lazy lazy) {
        return lazyValue(lazy);
    }

    private static final ViewModel lazyValue(Lazy lazy) {
        return (ViewModel) lazy.getValue();
    }
}
