/*
 * Maps power connected and disconnected broadcasts to PowerEvent values, and offers a battery
 * percentage read on demand from the sticky battery intent. The base class is given both power
 * actions, and mapIntent translates each delivered intent. batteryLevel works independently of the
 * broadcast stream and needs only the context.
 */
package app.broadcast;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.core.content.ContextCompat;

import device.state.PowerConnectionSource;
import device.state.PowerEvent;

import app.intent.IntentAction;

public final class PowerConnectionBroadcast extends BroadcastFlowBase implements PowerConnectionSource {
    private final Context context;

    public PowerConnectionBroadcast(Context context,
            BroadcastSource broadcasts) {
        super(broadcasts,
                SetsKt.setOf(new IntentAction[]{
                        IntentAction.box(IntentAction.create(Intent.ACTION_POWER_CONNECTED)),
                        IntentAction.box(IntentAction.create(Intent.ACTION_POWER_DISCONNECTED))
                })
        );
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(broadcasts, "broadcasts");
        this.context = context;
    }

    @Override
    protected PowerEvent mapIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
                // The switch narrows by the action's hash, and equals confirms the exact string.
                // An action that matches neither case, or a null action, falls through to the
                // exception.
                switch (action.hashCode())
                { case 1019184907 :
                    if (action.equals(Intent.ACTION_POWER_CONNECTED))
                    { return PowerEvent.POWER_CONNECTED; }
                    break;
                case -1886648615 :
                    if (action.equals(Intent.ACTION_POWER_DISCONNECTED))
                    {
                        return PowerEvent.POWER_DISCONNECTED;
                    }
                    break;
                }
        }

        // Reaching here means the action is not one of the two registered power actions; the
        // exception message names it.
        StringBuilder message = (new StringBuilder()).append("Unknown intent action: ").append(intent.getAction());

        throw new IllegalStateException(message.toString());
    }

    @Override
    public int batteryLevel() {
        Intent intent = getBatteryIntent();
        if (intent != null) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            final int idealScale = 100;
            if (scale > 0) {
                return (int)((float)(level * idealScale) / (float)scale);
            } else {
                return -1;
            }
        } else {
            return -1;
        }

    }

    private final Intent getBatteryIntent()
    {
        // A null receiver reads the sticky ACTION_BATTERY_CHANGED intent without subscribing, so
        // nothing needs to be unregistered afterwards.
        return ContextCompat.registerReceiver(context, null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
