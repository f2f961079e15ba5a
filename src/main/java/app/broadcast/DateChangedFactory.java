/*
 * Dagger factory for DateChangedBroadcast that holds providers for the clock, time zone and
 * broadcast source. create stores them, get reads each provider once and builds a new instance,
 * and newInstance constructs directly from values already resolved.
 */
package app.broadcast;

import kotlinx.datetime.Clock;
import kotlinx.datetime.TimeZone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DateChangedFactory implements Factory<DateChangedBroadcast> {
    private final Provider<Clock> clockProvider;

    private final Provider<TimeZone> timeZoneProvider;

    private final Provider<BroadcastSource> broadcastsProvider;

    private DateChangedFactory(Provider<Clock> clockProvider,
            Provider<TimeZone> timeZoneProvider,
            Provider<BroadcastSource> broadcastsProvider) {
        this.clockProvider = clockProvider;
        this.timeZoneProvider = timeZoneProvider;
        this.broadcastsProvider = broadcastsProvider;
    }

    @Override
    public DateChangedBroadcast get() {
        // A new DateChangedBroadcast is made on every call; the factory keeps no instance between
        // calls.
        return newInstance(
                clockProvider.get(), timeZoneProvider.get(), broadcastsProvider.get()
        );
    }

    public static DateChangedFactory create(Provider<Clock> clockProvider,
            Provider<TimeZone> timeZoneProvider,
            Provider<BroadcastSource> broadcastsProvider) {
        return new DateChangedFactory(clockProvider, timeZoneProvider, broadcastsProvider);
    }

    public static DateChangedBroadcast newInstance(Clock clock, TimeZone timeZone,
            BroadcastSource broadcasts) {
        // Arguments follow the constructor order: clock, time zone, then broadcasts.
        return new DateChangedBroadcast(clock, timeZone, broadcasts);
    }
}
