/*
 * Emits the package name for every ACTION_PACKAGE_ADDED broadcast that carries a data URI,
 * including those that are part of a replacement, because it keeps the base accepts rule.
 */
package app.broadcast;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import device.state.PackageAddedSource;

import app.intent.IntentAction;

public final class PackageAddedEvents extends PackageReceiverBase implements PackageAddedSource {
    public PackageAddedEvents(BroadcastSource broadcasts) {
        super(broadcasts,
                SetsKt.setOf(IntentAction.box(IntentAction.create(Intent.ACTION_PACKAGE_ADDED))));
        Intrinsics.checkNotNullParameter(broadcasts, "broadcasts");
    }
}
