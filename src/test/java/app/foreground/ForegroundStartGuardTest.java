/*
 * Checks that ForegroundStartGuard retries a foreground-service start that fails with
 * ForegroundServiceStartNotAllowedException, waiting for the app to come to the foreground before
 * each retry, up to a limit. The Unconfined dispatcher makes attach run to the end before
 * returning, so the counters can be read straight away.
 */
package app.foreground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.ForegroundServiceStartNotAllowedException;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForegroundStartGuardTest {
    private int starts;
    private int awaits;

    private void attachFailingTimes(int failures) {
        starts = 0;
        awaits = 0;
        // Throws for the first failures calls; starts counts every attempt, including the last
        // successful one.
        ForegroundService service = () -> {
            if (starts++ < failures) throw new ForegroundServiceStartNotAllowedException("in background");
        };
        AppForegroundAwaiter awaiter = continuation -> {
            awaits++;
            return Unit.INSTANCE;
        };
        // Unconfined runs the guard's coroutine on this thread, so all retries finish inside
        // attach.
        new ForegroundStartGuard(service, awaiter).attach(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
    }

    @Test
    public void startRetriesAfterForegroundWhileTheErrorAllowsUpToTenTimes() {
        // Two failures give three starts, with one wait before each retry.
        attachFailingTimes(2);
        assertEquals(3, starts);
        assertEquals(2, awaits);

        // With more failures than the limit, the guard stops after 11 starts and 10 waits.
        attachFailingTimes(100);
        assertEquals(11, starts);
        assertEquals(10, awaits);
        // Exceptions other than the foreground-start error do not count as allowed for retry.
        assertFalse(ForegroundStartErrors.INSTANCE.isAllowed(new IllegalStateException()));
    }
}
