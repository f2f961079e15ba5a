package app.hilt;

import composeruntime.ComposerHandle;
import composeruntime.Tracing;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.i_2;

import app.viewmodel.ViewModelFactories;

/**
 * Builds the Hilt view-model factory inside a composition, bracketing the work with trace events
 * when tracing is active.
 */
public abstract class HiltViewModels {
    /**
     * Returns null when the owner is not an i_2, so callers must handle a missing factory.
     */
    public static final b0_2.c_2 createHiltViewModelFactory(d0_2 viewModelOwner,
            ComposerHandle composer, int uiMode) {
        b0_2.c_2 hiltViewModelFactory = null;
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventStart(461998650, uiMode, -1, "androidx.hilt.lifecycle.viewmodel.compose.createHiltViewModelFactory " +
                    "(HiltViewModel.kt:83)");
        }
        if(viewModelOwner instanceof i_2) {
            composer.startGroup(-1968186822);
            // Reads the Context from the composition locals, so this must run during composition.
            Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.g());
            hiltViewModelFactory = ViewModelFactories.create(context, ((i_2) viewModelOwner).g());
            composer.endGroup();
        } else {
            // The other branch also opens and closes a group, under its own key, so both paths
            // leave the composer in the same group state.
            composer.startGroup(-1968008324);
            composer.endGroup();
        }
        if (Tracing.isTraceInProgress()) {
            Tracing.traceEventEnd();
        }
        return hiltViewModelFactory;
    }
}
