package ui.fragment;

import Ba.n_2;

import Qa.a_2;

import Za.b_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

public abstract class FragmentViewModelDelegates {
    /**
     * Returns a ViewModelLazy. The view model is made only when getValue is first called, not
     * here.
     */
    public static final n_2 createViewModelLazy(final Fragment fragment, b_2 viewModelClass, a_2 storeProducer, a_2 extrasProducer, a_2 defaultFactoryProducer) {
        // Falls back to the fragment's own default factory when none is given
        a_2 factoryProducer = defaultFactoryProducer == null ? new a_2() {
            @Override
            public final ViewModelProvider.Factory a() {
                return fragment.g();
            }
        } : defaultFactoryProducer;
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static final ViewModel getViewModel(n_2 lazy) {
        return lazyValue(lazy);
    }

    private static final ViewModel lazyValue(n_2 lazy) {
        // The first access creates the view model. The cast fails if the stored value is not a
        // ViewModel.
        return (ViewModel) lazy.getValue();
    }
}
