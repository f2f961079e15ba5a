/*
 * Turns the platform's battery-changed broadcast into BatteryState values. It does this for each
 * delivered intent, and on demand through currentState, which reads the sticky battery intent.
 * Both paths go through batteryStateFrom. That method picks the state from the status extra,
 * computes a percentage from level and scale, and adds a time estimate. For charging it uses the
 * system's charge-time figure on API 28 and above, then falls back to a current-based estimate;
 * for discharging it divides the charge counter by the current. Estimates are Kotlin Duration
 * values held in a long, and are zero seconds when no estimate can be made.
 */
package app.broadcast;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.osversion.ApiLevel;

import device.state.BatteryState;
import device.state.BatteryStateSource;

import app.intent.IntentAction;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class BatteryStatusBroadcast extends BroadcastFlowBase implements BatteryStateSource {
    private final Context context;
    private final ApiLevel buildVersion;
    /**
     * Supplies the charge counter, capacity, current and charge-time readings used by the
     * estimates; the intent itself supplies only status, level and scale.
     */
    private final BatteryManager batteryManager;

    public BatteryStatusBroadcast(Context context,
            ApiLevel buildVersion, BatteryManager batteryManager,
            BroadcastSource broadcasts) {
        // The base class is given ACTION_BATTERY_CHANGED as its only action.
        super(broadcasts,
                SetsKt.setOf(IntentAction.box(IntentAction.create(Intent.ACTION_BATTERY_CHANGED))));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(buildVersion, "buildVersion");
        Intrinsics.checkNotNullParameter(batteryManager, "batteryManager");
        Intrinsics.checkNotNullParameter(broadcasts, "broadcasts");
        this.context = context;
        this.buildVersion = buildVersion;
        this.batteryManager = batteryManager;
    }

    @Override
    public BatteryState currentState() {
        // Reads the sticky intent synchronously; if the platform returns none, batteryStateFrom
        // yields Unknown.
        return batteryStateFrom(getBatteryIntent());
    }

    @Override
    protected BatteryState mapIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Uses the same conversion as currentState, so a live broadcast and a direct read of the
        // same intent produce the same state.
        return batteryStateFrom(intent);
    }

    /**
     * Tries sources in order: the system figure (API 28 and above only, since
     * computeChargeTimeRemaining is absent before that), then the current-based estimate, then
     * zero seconds.
     */
    private final long estimateTimeRemaining() {
        Long timeRemaining = null;
        if (buildVersion.isAtLeast(Build.VERSION_CODES.P)) {
            timeRemaining = readChargeTimeRemaining();
        }
        if (timeRemaining != null) {
            return timeRemaining.longValue();
        }
        Long chargingBasedTime = estimateTimeFromCurrent();
        if (chargingBasedTime != null) {
            return chargingBasedTime.longValue();
        }
        return DurationKt.toDuration(0, DurationUnit.SECONDS);
    }

    private final Long readChargeTimeRemaining() {
        Long chargeTimeRemaining = batteryManager.computeChargeTimeRemaining();
        // The platform reports -1 when it cannot compute a figure; any value at or below -1
        // becomes null so the caller falls back to the next source.
        if (chargeTimeRemaining <= -1L) chargeTimeRemaining = null;
        return chargeTimeRemaining != null ?
                Long.valueOf(DurationKt.toDuration(chargeTimeRemaining,
                        DurationUnit.MILLISECONDS))
                :
                null;
    }

    private final Long estimateTimeFromCurrent() {
        // The counter is divided by 1000 as a float so the later divisions keep their fractions.
        float remaining = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 1000.0f;
        final int capacity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        final int currentNow = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        // Returning null here makes estimateTimeRemaining fall through to zero seconds.
        if (capacity == 0 || currentNow == 0) return null; // Avoid divide by zero
        // Scale the remaining charge up to a full charge and divide the missing part by the current
        final float totalCapacity = remaining / capacity * 100;
        // Example: a counter of 2,000,000 gives remaining 2000. At capacity 50 the full charge is
        // 4000, and the missing 2000 divided by a current of 1000 gives 2. The next line turns
        // that into 7200 seconds.
        remaining = (totalCapacity - remaining) / currentNow;
        remaining = remaining * 60 * 60;
        // Only results at or below -1 are dropped; a value between -1 and 0 survives and truncates
        // to 0 seconds in the int cast.
        Float nullIfNegative = remaining > -1.0f ? remaining : null;
        return nullIfNegative != null ?
                Long.valueOf(DurationKt.toDuration((int) nullIfNegative.floatValue(),
                        DurationUnit.SECONDS))
                :
                null;
    }

    /**
     * Divides the remaining charge by the negated current, so a negative current reading yields a
     * positive time. For example, remaining 1500 and current -500 give 3, times 3600 is 10800
     * seconds. A zero current, or a result at or below -1, gives zero seconds.
     */
    private final long estimateTimeToEmpty() {
        float remaining = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 1000.0f;
        final int currentNow = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        Long timeToEmpty = null;
        if (currentNow != 0) { // Avoid divide by zero
            remaining = (remaining / -currentNow);
            remaining = remaining * 60 * 60;
            Float nullIfNegative = remaining > -1.0f ? remaining : null;
            timeToEmpty = nullIfNegative != null ?
                    Long.valueOf(DurationKt.toDuration((int) nullIfNegative.floatValue(),
                            DurationUnit.SECONDS))
                    :
                    null;
        }
        return timeToEmpty != null ? timeToEmpty.longValue() : DurationKt.toDuration(0, DurationUnit.SECONDS);
    }

    /**
     * Scales level against scale to a percentage, truncated toward zero by the int cast: level 45
     * on scale 50 gives 90. A null intent, or a missing or non-positive scale, gives -1.
     */
    private final int batteryLevelPercent(Intent intent) {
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

    /**
     * Full and Unknown carry no level or time, and NotCharging carries a level only. A null
     * intent, or any status not listed (including the BATTERY_STATUS_UNKNOWN default when the
     * extra is absent), gives Unknown.
     */
    private final BatteryState batteryStateFrom(Intent intent) {
        BatteryState batteryState = null;
        if (intent != null) {
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            switch (status) {
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    batteryState = new BatteryState.Charging(batteryLevelPercent(intent), estimateTimeRemaining());
                    break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:
                    batteryState = new BatteryState.Discharging(batteryLevelPercent(intent), estimateTimeToEmpty());
                    break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    batteryState = new BatteryState.NotCharging(batteryLevelPercent(intent));
                    break;
                case BatteryManager.BATTERY_STATUS_FULL:
                    batteryState = BatteryState.Full.INSTANCE;
                    break;
                default:
                    batteryState = BatteryState.Unknown.INSTANCE;
            }
        }
        return batteryState != null ? batteryState : BatteryState.Unknown.INSTANCE;
    }

    /**
     * Registering with a null receiver subscribes to nothing; it returns the current sticky
     * ACTION_BATTERY_CHANGED intent, or null if there is none.
     */
    private final Intent getBatteryIntent() {
        return ContextCompat.registerReceiver(context, null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
