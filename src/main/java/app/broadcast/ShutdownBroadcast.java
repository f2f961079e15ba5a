/*
 * Signals device shutdown: each ACTION_SHUTDOWN intent maps to Unit, so subscribers receive an
 * event with no payload.
 */
package app.broadcast;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import device.state.ShutdownSource;

import app.intent.IntentAction;

public final class ShutdownBroadcast extends BroadcastFlowBase implements ShutdownSource {
    public ShutdownBroadcast(BroadcastSource broadcasts) {
        super(broadcasts,
                SetsKt.setOf(IntentAction.box(IntentAction.create(Intent.ACTION_SHUTDOWN))));
        Intrinsics.checkNotNullParameter(broadcasts, "broadcasts");
    }

    @Override
    public Object mapIntent(Intent intent) {
        // onIntentReceived runs before Unit is returned; here it only checks for null, so a null
        // intent throws instead of producing an event.
        onIntentReceived(intent);
        return Unit.INSTANCE;
    }

    protected void onIntentReceived(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
    }
}
