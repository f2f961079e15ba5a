/*
 * Holds calendar date and time fields and turns an Instant into them with no zone offset, which
 * gives UTC values. The companion's from method splits epoch seconds into a day count and a second
 * of day. It then converts the day count through a March-based calendar into year, month and day.
 */
package time;

import java.time.Instant;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class UnboundLocalDateTime {
    public static final Companion Companion = new Companion(null);
    private final int dayOfMonth;
    private final int hour;
    private final int minute;
    private final int month;
    private final int nano;
    private final int second;
    private final int year;

    public UnboundLocalDateTime(int year, int month, int dayOfMonth, int hour, int minute, int second, int nano) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.nano = nano;
    }

    public final int getDayOfMonth() {
        return this.dayOfMonth;
    }

    public final int getHour() {
        return this.hour;
    }

    public final int getMinute() {
        return this.minute;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getNano() {
        return this.nano;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getYear() {
        return this.year;
    }

    /**
     * Fields print without zero padding, so the epoch instant shows as
     * UnboundLocalDateTime(1970-1-1 0:0:0.0).
     */
    public String toString() {
        return "UnboundLocalDateTime(" + this.year + "-" + this.month + "-" + this.dayOfMonth + " " + this.hour + ":" + this.minute + ":" + this.second + "." + this.nano + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker syntheticMarker) {
            this();
        }

        public final UnboundLocalDateTime from(Instant instant) {
            Intrinsics.checkNotNullParameter(instant, "instant");
            long epochSecond = instant.getEpochSecond();
            long floorDiv = epochSecond / 86400L;
            // Java division truncates toward zero, so for a negative second that is not on a day
            // boundary the quotient drops by one to give floor division; -1 gives day -1, not 0.
            long epochDay = (epochSecond ^ 86400L) < 0L && floorDiv * 86400L != epochSecond ? floorDiv - 1L : floorDiv;
            long mod = epochSecond % 86400L;
            // The shifted sign bit masks in 86400 only when the remainder is negative, so -1
            // becomes 86399, which is 23:59:59.
            int secondOfDay = (int) (mod + (86400L & ((mod ^ 86400L) & (-mod | mod)) >> 63));
            // Days counted from year 0 with the year starting in March
            long zeroDay = epochDay + 719528 - 60;
            long adjust;
            // Before March of year 0, the day count is raised by whole cycles of 146097 days and
            // adjust takes the same years back off afterward; zeroDay -1 becomes 146096 with
            // adjust -400.
            if (zeroDay < 0L) {
                long daysPer400Years = 146097;
                long adjustCycles = (zeroDay + 1L) / daysPer400Years - 1L;
                adjust = 400 * adjustCycles;
                zeroDay += -adjustCycles * daysPer400Years;
            } else {
                adjust = 0L;
            }
            long yearEstimate = (400 * zeroDay + 591) / 146097;
            long dayOfYearEstimate = zeroDay - (365 * yearEstimate + yearEstimate / 4 - yearEstimate / 100 + yearEstimate / 400);
            // The estimate can be one year too high: continuing zeroDay -1, year 400 gives day -1,
            // so year 399 gives day 365 and the result is year 0, February 29.
            if (dayOfYearEstimate < 0L) {
                yearEstimate += -1L;
                dayOfYearEstimate = zeroDay - (365 * yearEstimate + yearEstimate / 4 - yearEstimate / 100 + yearEstimate / 400);
            }
            long yearFromMarch = yearEstimate + adjust;
            int marchDayOfYear = (int) dayOfYearEstimate;
            // Index 0 is March, while 10 and 11 are January and February, which also add one to
            // the year; at the epoch, day 306 gives index 10, month 1, day 1 and year 1969 + 1 =
            // 1970.
            int marchMonth = (marchDayOfYear * 5 + 2) / 153;
            int month = (marchMonth + 2) % 12 + 1;
            int dayOfMonth = marchDayOfYear - (marchMonth * 306 + 5) / 10 + 1;
            int year = (int) (yearFromMarch + marchMonth / 10);
            int hour = secondOfDay / 3600;
            int secondOfHour = secondOfDay - hour * 3600;
            int minute = secondOfHour / 60;
            return new UnboundLocalDateTime(year, month, dayOfMonth, hour, minute, secondOfHour - minute * 60, instant.getNano());
        }
    }
}
