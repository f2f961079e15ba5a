/*
 * Builds a Hilt view model factory from inside a Compose composition, taking the context from
 * LocalContext and the owner's default factory. The owner check selects one of two replace groups.
 * Trace start and end calls bracket the work when tracing is active.
 */
package app.hilt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory;

public abstract class HiltViewModels {
    /**
     * Returns null when the owner is not a HasDefaultViewModelProviderFactory, so callers must handle a missing factory.
     */
    public static final ViewModelProvider.Factory createHiltViewModelFactory(ViewModelStoreOwner viewModelOwner,
            Composer composer, int uiMode) {
        ViewModelProvider.Factory hiltViewModelFactory = null;
        // The trace start here and the trace end below are each gated separately on
        // isTraceInProgress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(461998650, uiMode, -1, "androidx.hilt.lifecycle.viewmodel.compose.createHiltViewModelFactory " +
                    "(HiltViewModel.kt:83)");
        }
        if(viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
            // Each branch opens and closes its own replace group with a distinct key, so the
            // composer's group structure stays balanced whichever branch runs.
            composer.startReplaceGroup(-1968186822);
            // The context comes from the composition rather than from the owner; the owner
            // supplies only its default factory.
            Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            hiltViewModelFactory = HiltViewModelFactory.create(context, ((HasDefaultViewModelProviderFactory) viewModelOwner).getDefaultViewModelProviderFactory());
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1968008324);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return hiltViewModelFactory;
    }
}
