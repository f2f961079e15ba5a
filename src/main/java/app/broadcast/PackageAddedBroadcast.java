/*
 * Reports newly installed packages by listening for ACTION_PACKAGE_ADDED and dropping broadcasts
 * flagged as part of a replacement.
 */
package app.broadcast;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import device.state.NewPackageSource;

import app.intent.IntentAction;

public final class PackageAddedBroadcast extends PackageReceiverBase implements NewPackageSource {
    public PackageAddedBroadcast(BroadcastSource broadcasts) {
        super(broadcasts,
                SetsKt.setOf(IntentAction.box(IntentAction.create(Intent.ACTION_PACKAGE_ADDED))));
        Intrinsics.checkNotNullParameter(broadcasts, "broadcasts");
    }

    @Override
    protected boolean accepts(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // EXTRA_REPLACING is true when the add is half of an update, so updates are not reported
        // as new packages; the base check for a data URI runs first.
        return super.accepts(intent) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
    }
}
