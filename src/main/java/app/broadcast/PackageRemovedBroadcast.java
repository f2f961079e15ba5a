/*
 * Reports uninstalled packages by listening for ACTION_PACKAGE_REMOVED and skipping removals that
 * are part of an update.
 */
package app.broadcast;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import device.state.PackageRemovedSource;

import app.intent.IntentAction;

public final class PackageRemovedBroadcast extends PackageReceiverBase implements PackageRemovedSource {
    public PackageRemovedBroadcast(BroadcastSource broadcasts) {
        super(broadcasts,
                SetsKt.setOf(IntentAction.box(IntentAction.create(Intent.ACTION_PACKAGE_REMOVED))));
        Intrinsics.checkNotNullParameter(broadcasts, "broadcasts");
    }

    @Override
    protected boolean accepts(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A removal with EXTRA_REPLACING set is followed by a re-add of the same package, so it is
        // not reported; intents without data fail the base check first.
        return super.accepts(intent) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
    }
}
