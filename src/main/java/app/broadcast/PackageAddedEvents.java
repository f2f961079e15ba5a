package app.broadcast;

import collections.CollectionsUtil;
import runtime.Intrinsics;

import android.content.Intent;

import device.state.PackageAddedSource;

import app.intent.IntentAction;

/**
 * Same action as PackageAddedBroadcast but without the EXTRA_REPLACING filter, so updates are
 * emitted as well as installs.
 */
public final class PackageAddedEvents extends PackageReceiverBase implements PackageAddedSource {
    public PackageAddedEvents(BroadcastSource broadcasts) {
        super(broadcasts,
                CollectionsUtil.setOf(IntentAction.box(IntentAction.create(Intent.ACTION_PACKAGE_ADDED))));
        Intrinsics.checkNotNullParameter(broadcasts, "broadcasts");
    }
}
