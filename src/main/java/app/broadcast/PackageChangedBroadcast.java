/*
 * Emits the package name for each ACTION_PACKAGE_CHANGED broadcast that has a data URI, using the
 * base class filtering and mapping unchanged.
 */
package app.broadcast;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import device.state.PackageChangedSource;

import app.intent.IntentAction;

public final class PackageChangedBroadcast extends PackageReceiverBase implements PackageChangedSource {
    public PackageChangedBroadcast(BroadcastSource broadcasts) {
        super(broadcasts,
                SetsKt.setOf(IntentAction.box(IntentAction.create(Intent.ACTION_PACKAGE_CHANGED))));
        Intrinsics.checkNotNullParameter(broadcasts, "broadcasts");
    }
}
