package app.broadcast;

import calendar.ZoneInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import time.Clock;

/**
 * Unscoped Dagger factory. Every get() resolves the clock, zone and broadcast providers again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DateChangedFactory implements Factory<DateChangedBroadcast> {
    private final Provider<Clock> clockProvider;

    private final Provider<ZoneInfo> timeZoneProvider;

    private final Provider<BroadcastSource> broadcastsProvider;

    private DateChangedFactory(Provider<Clock> clockProvider,
            Provider<ZoneInfo> timeZoneProvider,
            Provider<BroadcastSource> broadcastsProvider) {
        this.clockProvider = clockProvider;
        this.timeZoneProvider = timeZoneProvider;
        this.broadcastsProvider = broadcastsProvider;
    }

    @Override
    public DateChangedBroadcast get() {
        android.support.v4.media.session.b_2.a(clockProvider.get());
        return newInstance(
                null, timeZoneProvider.get(), broadcastsProvider.get()
        );
    }

    /**
     * Provider order must match the private constructor: clock, time zone, broadcasts.
     */
    public static DateChangedFactory create(Provider<Clock> clockProvider,
            Provider<ZoneInfo> timeZoneProvider,
            Provider<BroadcastSource> broadcastsProvider) {
        return new DateChangedFactory(clockProvider, timeZoneProvider, broadcastsProvider);
    }

    /**
     * Static constructor path for generated code. The parameter order is the same as the
     * DateChangedBroadcast constructor.
     */
    public static DateChangedBroadcast newInstance(Clock clock, ZoneInfo timeZone,
            BroadcastSource broadcasts) {
        return new DateChangedBroadcast(clock, timeZone, broadcasts);
    }
}
