/*
 * Drives the broadcast-backed device-state sources with real intents under Robolectric and checks
 * what each Flow emits. All sources share one ContextBroadcastSource; each Flow is turned into an
 * Observable and collected by a TestObserver, and every broadcast is followed by a main-looper
 * idle so receivers run before the asserts. The tests cover battery level scaling and status
 * mapping, the sticky battery intent, power, screen, shutdown and date events, receiver removal
 * once collection ends, and the replacing flag on package intents.
 */
package app.broadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;

import app.osversion.ApiLevel;

import device.state.BatteryState;
import device.state.FlowProvider;
import device.state.PowerEvent;
import device.state.ScreenState;

import io.reactivex.rxjava3.observers.TestObserver;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx3.RxConvertKt;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.providers.ProvidersModule_BatteryStatusStateFactory;
import app.di.providers.ProvidersModule_DateChangedStateFactory;
import app.di.providers.ProvidersModule_PackageAddedEventsStateFactory;
import app.di.providers.ProvidersModule_PackageAddedStateFactory;
import app.di.providers.ProvidersModule_PackageChangedStateFactory;
import app.di.providers.ProvidersModule_PackageRemovedStateFactory;
import app.di.providers.ProvidersModule_PowerConnectionStateFactory;
import app.di.providers.ProvidersModule_ScreenStateFactory;
import app.di.providers.ProvidersModule_ShutdownStateFactory;

import packages.PackageName;

@RunWith(RobolectricTestRunner.class)
public class DeviceStateSourcesTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * One broadcast source shared by every source under test, so all receivers are registered on
     * the same application context.
     */
    private final ContextBroadcastSource broadcasts = new ContextBroadcastSource(context);

    @SuppressWarnings("unchecked")
    private TestObserver<Object> observe(FlowProvider source) {
        // The cast is unchecked because each provider's Flow has its own element type; subscribing
        // starts collection, which registers the receiver.
        return RxConvertKt.asObservable((Flow<Object>) source.createFlow(), EmptyCoroutineContext.INSTANCE).test();
    }

    private void send(Intent intent) {
        context.sendBroadcast(intent);
        // Broadcasts are delivered on the main looper, so idling it is what lets the receivers run
        // before the test reads emitted values.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Status, level and scale are the extras the battery source reads; level is scaled against
     * scale to get a percentage.
     */
    private static Intent battery(int status, int level, int scale) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale);
    }

    private static Intent pkg(String action, boolean replacing) {
        // The package URI's scheme-specific part is the package name the package sources emit.
        return new Intent(action, Uri.parse("package:com.example.app")).putExtra(Intent.EXTRA_REPLACING, replacing);
    }

    @Test
    public void batteryEmitsStatesAndReadsTheStickyIntent() {
        BatteryStatusBroadcast source = BatteryStatusFactory.newInstance(context, new ApiLevel(35),
                context.getSystemService(BatteryManager.class), broadcasts);
        TestObserver<Object> states = observe(ProvidersModule_BatteryStatusStateFactory.provideInstance(null, source));
        // Status 2 is charging; level 45 of scale 50 gives 45 * 100 / 50 = 90, the Charging level
        // asserted below.
        send(battery(2, 45, 50));
        send(battery(3, 20, 100));
        // Statuses 3, 4, 5 and 1 are discharging, not charging, full and unknown, matching the
        // states asserted below in order.
        send(battery(4, 80, 100));
        send(battery(5, 100, 100));
        send(battery(1, 100, 100));
        send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, 4).putExtra(BatteryManager.EXTRA_LEVEL, 50));
        assertEquals(90, ((BatteryState.Charging) states.values().get(0)).getLevel());
        assertEquals(20, ((BatteryState.Discharging) states.values().get(1)).getLevel());
        assertEquals(new BatteryState.NotCharging(80), states.values().get(2));
        assertEquals(BatteryState.Full.INSTANCE, states.values().get(3));
        assertEquals(BatteryState.Unknown.INSTANCE, states.values().get(4));
        // A missing scale gives no level instead of a negative percentage.
        assertEquals(new BatteryState.NotCharging(-1), states.values().get(5));

        // A sticky broadcast stays stored; currentState and batteryLevel read it directly, so no
        // looper idle is needed before asserting 30.
        context.sendStickyBroadcast(battery(4, 30, 100));
        assertEquals(new BatteryState.NotCharging(30), source.currentState());
        assertEquals(30, PowerConnectionFactory.newInstance(context, broadcasts).batteryLevel());
    }

    @Test
    public void powerScreenShutdownAndDateEmitTheirEventsUntilTheCollectorEnds() {
        // The app's start registers its own receivers (the authorization relock on screen off).
        shadowOf(Looper.getMainLooper()).idle();
        // Counted before the test's collectors start, so after disposal the count must return to
        // exactly this number.
        int appReceivers = shadowOf(context).getRegisteredReceivers().size();
        TestObserver<Object> power = observe(ProvidersModule_PowerConnectionStateFactory.provideInstance(null,
                PowerConnectionFactory.newInstance(context, broadcasts)));
        TestObserver<Object> screen = observe(ProvidersModule_ScreenStateFactory.provideInstance(null, ScreenStateFactory.newInstance(broadcasts)));
        TestObserver<Object> shutdown = observe(ProvidersModule_ShutdownStateFactory.provideInstance(null, ShutdownFactory.newInstance(broadcasts)));
        // 20:00 UTC is already the next day in Tokyo.
        TestObserver<Object> dates = observe(ProvidersModule_DateChangedStateFactory.provideInstance(null, DateChangedFactory.create(
                () -> () -> Instant.Companion.fromEpochMilliseconds(1797451200000L), () -> TimeZone.Companion.of("Asia/Tokyo"), () -> broadcasts).get()));

        send(new Intent(Intent.ACTION_POWER_CONNECTED));
        send(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        send(new Intent(Intent.ACTION_SCREEN_ON));
        // USER_PRESENT is emitted as SCREEN_UNLOCKED, after SCREEN_OFF and SCREEN_ON.
        send(new Intent(Intent.ACTION_USER_PRESENT));
        send(new Intent(Intent.ACTION_SHUTDOWN));
        send(new Intent(Intent.ACTION_DATE_CHANGED));
        // Each source emits only for its own actions, even though all seven broadcasts reach every
        // registered receiver.
        power.assertValues(PowerEvent.POWER_CONNECTED, PowerEvent.POWER_DISCONNECTED);
        screen.assertValues(ScreenState.SCREEN_OFF, ScreenState.SCREEN_ON, ScreenState.SCREEN_UNLOCKED);
        shutdown.assertValues(Unit.INSTANCE);
        dates.assertValues(new LocalDate(2026, 12, 17));

        // Disposing cancels each Flow's collection, which unregisters its receiver.
        power.dispose();
        screen.dispose();
        shutdown.dispose();
        dates.dispose();
        assertEquals(appReceivers, shadowOf(context).getRegisteredReceivers().size());
        // Sent after disposal, this screen-off reaches no collector, so the screen observer keeps
        // its three values.
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        screen.assertValueCount(3);
    }

    @Test
    public void packageSourcesEmitTheNameAndHonourTheReplacingFlag() {
        TestObserver<Object> added = observe(ProvidersModule_PackageAddedStateFactory.provideInstance(null, PackageAddedFactory.newInstance(broadcasts)));
        TestObserver<Object> addedEvents = observe(ProvidersModule_PackageAddedEventsStateFactory.provideInstance(null,
                PackageAddedEventsFactory.newInstance(broadcasts)));
        TestObserver<Object> changed = observe(ProvidersModule_PackageChangedStateFactory.provideInstance(null, PackageChangedFactory.newInstance(broadcasts)));
        TestObserver<Object> removed = observe(ProvidersModule_PackageRemovedStateFactory.provideInstance(null, PackageRemovedFactory.newInstance(broadcasts)));

        send(pkg(Intent.ACTION_PACKAGE_ADDED, false));
        // A replacing add is dropped by the added source but still emitted by addedEvents, which
        // is why addedEvents holds the name twice.
        send(pkg(Intent.ACTION_PACKAGE_ADDED, true));
        send(pkg(Intent.ACTION_PACKAGE_CHANGED, false));
        // A replacing remove is dropped, so only the removal sent next is emitted.
        send(pkg(Intent.ACTION_PACKAGE_REMOVED, true));
        send(pkg(Intent.ACTION_PACKAGE_REMOVED, false));
        // Emitted names are boxed PackageName objects, so the expected value is boxed the same way
        // for equals to match.
        Object name = PackageName.box("com.example.app");
        added.assertValues(name);
        addedEvents.assertValues(name, name);
        changed.assertValues(name);
        removed.assertValues(name);
    }
}
