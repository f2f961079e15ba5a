/*
 * Turns the ACTION_DATE_CHANGED broadcast into today's LocalDate, computed from the injected clock
 * in the injected time zone at the moment each intent is mapped.
 */
package app.broadcast;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import kotlinx.datetime.Clock;
import kotlinx.datetime.ClockKt;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.TimeZone;

import device.state.DateChangeSource;

import app.intent.IntentAction;

public final class DateChangedBroadcast extends BroadcastFlowBase implements DateChangeSource {
    private final Clock clock;
    private final TimeZone timeZone;

    public DateChangedBroadcast(Clock clock, TimeZone timeZone,
            BroadcastSource broadcasts) {
        super(broadcasts, SetsKt.setOf(IntentAction.box(IntentAction.create(Intent.ACTION_DATE_CHANGED))));
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(broadcasts, "broadcasts");
        this.clock = clock;
        this.timeZone = timeZone;
    }

    @Override
    protected LocalDate mapIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The intent's contents are ignored; the date depends only on the clock and time zone, so
        // substituting the Clock changes the emitted value.
        return ClockKt.todayIn(this.clock, this.timeZone);
    }
}
