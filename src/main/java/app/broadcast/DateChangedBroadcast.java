package app.broadcast;

import collections.CollectionsUtil;
import runtime.Intrinsics;

import android.content.Intent;

import calendar.CalendarDate;
import calendar.CalendarDates;
import calendar.ZoneInfo;

import device.state.DateChangeSource;

import app.intent.IntentAction;

import time.Clock;

/**
 * Emits the current date in the injected zone on every ACTION_DATE_CHANGED broadcast.
 */
public final class DateChangedBroadcast extends BroadcastFlowBase implements DateChangeSource {
    private final ZoneInfo timeZone;

    public DateChangedBroadcast(Clock clock, ZoneInfo timeZone,
            BroadcastSource broadcasts) {
        super(broadcasts, CollectionsUtil.setOf(IntentAction.box(IntentAction.create(Intent.ACTION_DATE_CHANGED))));
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(broadcasts, "broadcasts");
        this.timeZone = timeZone;
    }

    @Override
    protected CalendarDate mapIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The date is read when the intent is mapped, not taken from the intent, so it reflects
        // the moment of mapping.
        return CalendarDates.currentDate(null, this.timeZone);
    }
}
