/*
 * Shows a camera preview that scans QR codes with ML Kit and reports each result to a callback,
 * inside a Compose layout. QrCodeScanner emits a full-size box and, depending on the
 * inspection-mode local, fills it with either a text placeholder or QrCodeScannerCore. The core
 * remembers a QR-only barcode scanner, a lifecycle camera controller and a failed-attempt counter
 * across recompositions, then hands the controller to a PreviewView built through AndroidView.
 * Frames reach handleAnalyzerResult on the main executor, which invokes the callback with the raw
 * value or, after repeated empty frames, with null. Each composable registers a restart function
 * so Compose can rerun it alone with execution forced.
 */
package qrcode.view;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.camera.mlkit.vision.MlKitAnalyzer;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.BoxScope;

import androidx.core.util.Consumer;

import android.content.Context;

import androidx.camera.view.LifecycleCameraController;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;
import java.util.concurrent.Executor;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Static holder for the composables; the Composer and two int masks are threaded through every
 * call, and each composable wraps its body in a restart group with its own fixed key.
 */
public abstract class QrCodeScannerKt {
    /**
     * The changed mask carries per-parameter bits from the caller: bit 0 forces execution, bits 1
     * to 3 (mask 14) describe onScanResult and bits 4 to 6 (mask 112) describe modifier, while bit
     * 1 of defaults means the caller omitted modifier.
     */
    public static final void QrCodeScanner(Function1 onScanResult, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onScanResult, "onScanResult");
        Composer current = composer.startRestartGroup(1466816551);
        // When the caller left the lambda's bits at zero, the composer compares the instance
        // itself: 4 marks it changed and 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (current.changedInstance(onScanResult) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted modifier gets 48 so it is never compared; otherwise an undetermined modifier
        // is compared, giving 32 if it changed and 16 if not.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= current.changed(modifier) ? 32 : 16;
        }
        // The body may be skipped only when no force bit is set and both parameters are marked
        // unchanged: lambda unchanged (2) plus modifier unchanged (16) gives dirty 18, and 18 & 19
        // equals 18, so shouldExecute gets false; a new lambda gives 4 | 16 = 20, 20 & 19 = 16,
        // and the body runs.
        if (!current.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            current.skipToGroupEnd();
        } else {
            // The omitted modifier is filled in only when the body runs; on a skip the parameter
            // stays as passed.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1466816551, dirty, -1, "com.example.core.qrcodescanner.android.presentation.view.QrCodeScanner (QrCodeScanner.kt:52)");
            }
            // These steps emit a layout node for a Box aligned to the top start; the measure
            // policy, composition locals, key hash and materialized modifier are pushed into that
            // node below.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(current, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // Emitting a node needs an applier, so invalidApplier is called when the composer has
            // none.
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            // On first composition a new node is created from the constructor; later passes reuse
            // the node already at this position.
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            Composer updater = current;
            set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // value remembered in this slot, the same compare-then-apply rule as set.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            set(updater, materialized, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Both branches get a fill-max-size modifier so the child covers the whole box.
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Previews and inspection tools cannot open the camera, so they get a placeholder.
            if ((Boolean) current.consume(InspectionModeKt.getLocalInspectionMode())) {
                // Each branch has its own replace group key, so switching between placeholder and
                // camera swaps the group's contents instead of mixing their slots.
                current.startReplaceGroup(1889208089);
                // Passing 6 fills the placeholder's modifier bits (mask 6) so it is not compared,
                // and since 6 & 3 equals 2 the placeholder may skip unless forced.
                QrCodeScannerPlaceholder(fillModifier, current, 6, 0);
                current.endReplaceGroup();
            } else {
                current.startReplaceGroup(1889306948);
                // The lambda's change bits are forwarded as they are through dirty & 14, and 48,
                // the value a defaulted modifier gets above, marks the fresh fill modifier as
                // unchanged.
                QrCodeScannerCore(onScanResult, fillModifier, current, (dirty & 14) | 48, 0);
                current.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode; the child composed above sits inside
            // it.
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns a scope, the lambda stored in it reruns this composable
        // with the same arguments; a null scope leaves nothing to register.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Java lambdas need an effectively final copy, because modifier may be reassigned
            // above.
            Modifier finalModifier = modifier;
            scope.updateScope((restartComposer, force) -> restartQrCodeScanner(onScanResult, finalModifier, changed, defaults, (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * Setting bit 0 with changed | 1 makes shouldExecute run the body even when every parameter is
     * marked unchanged; the force argument is not used.
     */
    private static final Unit restartQrCodeScanner(Function1 onScanResult, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        QrCodeScanner(onScanResult, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Uses the same flag layout as QrCodeScanner; the modifier is kept in resolvedModifier on
     * every path so the restart lambda can capture it whether or not the body runs.
     */
    private static final void QrCodeScannerCore(Function1 onScanResult, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        Composer current = composer.startRestartGroup(-1061058586);
        if ((changed & 6) == 0) {
            dirty = (current.changedInstance(onScanResult) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            resolvedModifier = modifier;
        } else if ((changed & 48) == 0) {
            resolvedModifier = modifier;
            dirty |= current.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // Same skip rule as QrCodeScanner: both parameters unchanged and no force bit leaves the
        // body out.
        if (current.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            resolvedModifier = modifierDefault != 0 ? Modifier.Companion : resolvedModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1061058586, dirty, -1, "com.example.core.qrcodescanner.android.presentation.view.QrCodeScannerCore (QrCodeScanner.kt:78)");
            }
            // The context read here builds the camera controller and both executors.
            Context context = (Context) current.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Remembered slots are read in a fixed order: scanner, its closing effect, controller,
            // counter, consumer, factory. Reordering them, or making any read conditional, shifts
            // every later slot.
            Object rememberedScanner = current.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedScanner == composerCompanion.getEmpty()) {
                // Built only on first composition: the scanner client is limited to QR codes and
                // reused for as long as this slot lives.
                rememberedScanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build());
                current.updateRememberedValue(rememberedScanner);
            }
            BarcodeScanner scanner = (BarcodeScanner) rememberedScanner;
            Intrinsics.checkNotNull(scanner);
            // The detector is closed when the scanner leaves the composition.
            EffectsKt.DisposableEffect(scanner, (Function1) effectScope -> (DisposableEffectResult) scanner::close, current, 0);
            Object rememberedController = current.rememberedValue();
            if (rememberedController == composerCompanion.getEmpty()) {
                // The controller is created once from the context and kept across recompositions;
                // the preview view binds it to a lifecycle later.
                rememberedController = new LifecycleCameraController(context);
                current.updateRememberedValue(rememberedController);
            }
            LifecycleCameraController cameraController = (LifecycleCameraController) rememberedController;
            Object rememberedAttempts = current.rememberedValue();
            if (rememberedAttempts == composerCompanion.getEmpty()) {
                // The attempt counter starts at zero and, as snapshot state held in a remembered
                // slot, keeps its value between frames and recompositions.
                rememberedAttempts = SnapshotIntStateKt.mutableIntStateOf(0);
                current.updateRememberedValue(rememberedAttempts);
            }
            MutableIntState failedAttempts = (MutableIntState) rememberedAttempts;
            // Both the analysis and the result callback run on the main thread executor.
            Executor mainExecutor = ContextCompat.getMainExecutor(context);
            List detectors = CollectionsKt.listOf(scanner);
            Executor resultExecutor = ContextCompat.getMainExecutor(context);
            // The consumer is rebuilt when the scanner instance changes or the lambda is marked
            // changed (4); the non-short-circuit | makes changedInstance run every time so its
            // slot is always read.
            boolean consumerInvalid = current.changedInstance(scanner) | (dirty & 14) == 4;
            Object rememberedConsumer = current.rememberedValue();
            if (consumerInvalid || rememberedConsumer == composerCompanion.getEmpty()) {
                rememberedConsumer = (Consumer) result -> handleAnalyzerResult(scanner, onScanResult, failedAttempts, (MlKitAnalyzer.Result) result);
                current.updateRememberedValue(rememberedConsumer);
            }
            Consumer resultConsumer = (Consumer) rememberedConsumer;
            // This runs on every execution of the body, installing a new analyzer that wraps the
            // one-scanner list, the main executor and the current consumer.
            cameraController.setImageAnalysisAnalyzer(mainExecutor, new MlKitAnalyzer(detectors, 0, resultExecutor, resultConsumer));
            LifecycleOwner lifecycleOwner = (LifecycleOwner) current.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The factory captures both controller and lifecycle owner, so a new instance of
            // either builds a new factory lambda; | again keeps both slot reads unconditional.
            boolean factoryInvalid = current.changedInstance(cameraController) | current.changedInstance(lifecycleOwner);
            Object rememberedFactory = current.rememberedValue();
            if (factoryInvalid || rememberedFactory == composerCompanion.getEmpty()) {
                rememberedFactory = (Function1) viewContext -> createPreviewView(cameraController, lifecycleOwner, (Context) viewContext);
                current.updateRememberedValue(rememberedFactory);
            }
            // AndroidView calls the remembered factory to create the PreviewView, and dirty & 112
            // forwards only the modifier's bits.
            AndroidView_androidKt.AndroidView((Function1) rememberedFactory, resolvedModifier, null, current, dirty & 112, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = resolvedModifier;
            scope.updateScope((restartComposer, force) -> restartQrCodeScannerCore(onScanResult, finalModifier, changed, defaults, (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * Builds the view when AndroidView creates it; binding the controller to the lifecycle owner
     * ties opening and closing the camera to that owner's lifecycle.
     */
    private static final PreviewView createPreviewView(LifecycleCameraController cameraController, LifecycleOwner lifecycleOwner, Context fContext) {
        Intrinsics.checkNotNullParameter(fContext, "fContext");
        PreviewView previewView = new PreviewView(fContext);
        previewView.setController(cameraController);
        cameraController.bindToLifecycle(lifecycleOwner);
        previewView.setClipToOutline(true);
        previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
        return previewView;
    }

    private static final Unit restartQrCodeScannerCore(Function1 onScanResult, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        QrCodeScannerCore(onScanResult, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * The counter is read and written through the snapshot state held in the remembered slot.
     */
    private static final int getFailedAttempts(MutableIntState state) {
        return state.getIntValue();
    }

    private static final void setFailedAttempts(MutableIntState state, int attempts) {
        state.setIntValue(attempts);
    }

    /**
     * The scanned value is the raw value of the first barcode this scanner found in the frame; a
     * null list, an empty list or a barcode without a raw value all count as no code.
     */
    private static final void handleAnalyzerResult(BarcodeScanner scanner, Function1 onScanResult, MutableIntState failedAttempts, MlKitAnalyzer.Result result) {
        Intrinsics.checkNotNullParameter(result, "result");
        List<Barcode> barcodes = (List) result.getValue(scanner);
        String scannedValue = null;
        Barcode barcode = barcodes != null ? (Barcode) CollectionsKt.firstOrNull(barcodes) : null;
        if (barcode != null) {
            scannedValue = barcode.getRawValue();
        }
        // A missing code is only reported after five consecutive empty frames.
        if (getFailedAttempts(failedAttempts) < 5 && scannedValue == null) {
            setFailedAttempts(failedAttempts, getFailedAttempts(failedAttempts) + 1);
        } else {
            onScanResult.invoke(scannedValue);
            if (scannedValue != null) {
                setFailedAttempts(failedAttempts, 0);
            }
        }
    }

    /**
     * With a single parameter, modifier uses bits 1 and 2 (mask 6) and bit 0 of defaults marks it
     * omitted; dirty & 3 equal to 2 means unchanged and not forced, which allows a skip.
     */
    private static final void QrCodeScannerPlaceholder(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier resolvedModifier;
        Composer current = composer.startRestartGroup(-1272788123);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            dirty = (current.changed(modifier) ? 4 : 2) | changed;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        if (!current.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            current.skipToGroupEnd();
        } else {
            Modifier placeholderModifier = modifierDefault != 0 ? Modifier.Companion : resolvedModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1272788123, dirty, -1, "com.example.core.qrcodescanner.android.presentation.view.QrCodeScannerPreviewRenderingPlaceholder (QrCodeScanner.kt:134)");
            }
            // The background is added to the resolved modifier, and that combined modifier is the
            // one the box node materializes.
            Modifier backgroundModifier = QrCodeScannerPlaceholderKt.placeholderBackground(placeholderModifier);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(current, backgroundModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            Composer updater = current;
            set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            set(updater, materialized, nodeCompanion.getSetModifier());
            BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The label is centered in the box through BoxScope.align.
            QrCodeScannerPlaceholderKt.PlaceholderText("This is QR code scanner placeholder", boxScope.align(Modifier.Companion, alignmentCompanion.getCenter()), current, 0);
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Storing the resolved modifier lets the restart lambda reuse it instead of the
            // omitted value.
            resolvedModifier = placeholderModifier;
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = resolvedModifier;
            scope.updateScope((restartComposer, force) -> restartQrCodeScannerPlaceholder(finalModifier, changed, defaults, (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * Reruns the placeholder with bit 0 set, like the other restart functions.
     */
    private static final Unit restartQrCodeScannerPlaceholder(Modifier modifier, int changed, int defaults, Composer composer, int force) {
        QrCodeScannerPlaceholder(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // Updater.set (a value-class member that Java can't name): applies the value when inserting or
    // when it differs from the remembered one.
    private static void set(Composer composer, Object value, Function2 block) {
        // Each call reads one remembered slot, so the calls to set above must keep their order.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
