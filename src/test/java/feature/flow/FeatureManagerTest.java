/*
 * Checks that app start-up through FeatureManager attaches every feature component even when an
 * earlier one throws. The failure must be logged once, as an event that carries the exception and
 * names the failing class in quotes. Logger events are captured through a static event source,
 * which the teardown resets so it doesn't outlive the test.
 */
package feature.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.boot.BootMode;
import app.dispatchers.AppDispatchers;
import app.logging.Logger;
import app.startup.AppStartup;

import dagger.internal.DoubleCheck;

import events.Event;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureManagerTest {
    /**
     * Its attach always throws, so start-up meets a feature that fails.
     */
    static class FailingFeature implements FeatureComponent {
        @Override
        public void attach(kotlinx.coroutines.CoroutineScope featureScope) {
            throw new IllegalStateException("cannot start");
        }
    }

    @After
    public void tearDown() {
        Logger.setEventSource(null);
    }

    @Test
    public void theStartUpAttachesEveryFeatureAndReportsAFailureUnderTheFeaturesName() {
        List<Event> log = new ArrayList<>();
        Logger.setEventSource(log::add);
        List<String> attached = new ArrayList<>();
        // A LinkedHashSet keeps insertion order, so the failing feature is attached before the one
        // that records "second".
        Set<FeatureComponent> features = new LinkedHashSet<>();
        features.add(new FailingFeature());
        features.add(scope -> attached.add("second"));

        // The unconfined dispatcher runs the start-up on this thread, so the checks below see its
        // attachments and log as soon as start returns.
        new AppStartup(BootMode.DEFAULT, new FeatureManager(DoubleCheck.lazy(() -> features), new Logger()), AppDispatchers.INSTANCE)
                .start(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        assertEquals(List.of("second"), attached);
        assertEquals(1, log.size());
        assertTrue(log.get(0).getMessage().contains("'" + FailingFeature.class.getName() + "'"));
        assertTrue(log.get(0).getThrowable() instanceof IllegalStateException);
    }
}
