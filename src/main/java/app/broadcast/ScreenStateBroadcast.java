/*
 * Maps screen on, screen off and user present broadcasts to ScreenState values, with user present
 * reported as SCREEN_UNLOCKED. Only those three actions are given to the base class, and any other
 * action reaching mapIntent throws IllegalStateException.
 */
package app.broadcast;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import device.state.ScreenState;
import device.state.ScreenStateSource;

import app.intent.IntentAction;

public final class ScreenStateBroadcast extends BroadcastFlowBase implements ScreenStateSource {
    public ScreenStateBroadcast(BroadcastSource broadcasts) {
        super(broadcasts,
                SetsKt.setOf(new IntentAction[]{
                        IntentAction.box(IntentAction.create(Intent.ACTION_SCREEN_ON)),
                        IntentAction.box(IntentAction.create(Intent.ACTION_SCREEN_OFF)),
                        IntentAction.box(IntentAction.create(Intent.ACTION_USER_PRESENT))
                })
        );
        Intrinsics.checkNotNullParameter(broadcasts, "broadcasts");
    }

    @Override
    protected ScreenState mapIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            // Cases select by the action's hash, and equals confirms the match, so another action
            // with the same hash cannot produce a wrong state.
            switch (action.hashCode()) {
                case -2128145023:
                    if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                        return ScreenState.SCREEN_OFF;
                    }
                    break;
                case -1454123155:
                    if (action.equals(Intent.ACTION_SCREEN_ON)) {
                        return ScreenState.SCREEN_ON;
                    }
                    break;
                // As the last case it needs no break; a failed equals drops out of the switch to
                // the exception below.
                case 823795052:
                if (action.equals(Intent.ACTION_USER_PRESENT)) {
                    return ScreenState.SCREEN_UNLOCKED;
                }
            }
        }
        // A null action also ends here, because the switch is skipped.
        String message = "Unknown intent action: " + intent.getAction();
        throw new IllegalStateException(message);
    }
}
