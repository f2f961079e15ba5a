/*
 * Drives RatingViewModel against the rating settings that the local IdentityServer publishes,
 * moving the stored time of the last request backwards to mimic days passing. setUp points the
 * portal host at the server and runs io work on the calling thread, so each shouldAsk call sees
 * the config published just before it. The last test checks BetaVersionInfo parsing without the
 * view model.
 */
package app.rating;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.auth2.PortalUrls;
import app.beta.BetaVersionInfo;
import consentflow.RatingViewModel;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import preferences.PreferenceStore;
import remote.RequestConfig;
import standin.IdentityServer;

import java.util.Optional;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The review prompt of the portal page follows the rating settings of the remote configuration. */
@RunWith(RobolectricTestRunner.class)
public class InAppRatingTest {
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;
    private IdentityServer server;
    private PreferenceStore prefs;
    private RatingViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // io work runs on the calling thread, so each request to the server finishes within the
        // call that starts it; tearDown resets this hook.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = new IdentityServer();
        server.trustInThisProcess();
        prefs = new PreferenceStore(RuntimeEnvironment.getApplication().getSharedPreferences("rating", Context.MODE_PRIVATE));
        PortalUrls urls = new PortalUrls(prefs, Optional.empty());
        urls.setPortalHost(server.host());
        viewModel = new RatingViewModel(InAppRatingManagerFactory.newInstance(prefs, new RequestConfig(urls)));
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        RxJavaPlugins.reset();
    }

    private boolean shouldAsk() {
        TestObserver<Boolean> observer = viewModel.shouldRequestRating().test();
        // The first emitted value is read only after the main looper has run its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        return observer.values().get(0);
    }

    private void daysSinceLastRequest(int days) {
        // Stores now minus the given days; 4 days back is 345600000 ms ago, and days * DAY is
        // computed as long because DAY is long.
        prefs.putLong("LAST_TIME_IN_APP_RATING_WAS_REQUESTED_MS", System.currentTimeMillis() - days * DAY);
    }

    @Test
    public void asksAfterTheInitialDelayThenAfterEachFollowUpDelayUpToTheMaximum() throws Exception {
        server.publishConfig("App_rating_config", new JSONObject(
                "{\"enabled\":true,\"initialDelayDays\":3,\"followUpDelayDays\":30,\"maxRequests\":2}"));
        // With no request time stored the prompt is declined; 4 days back then passes the 3-day
        // initial delay.
        assertFalse(shouldAsk());
        daysSinceLastRequest(4);
        assertTrue(shouldAsk());
        // Recording a request moves the last time to now and uses one of the two allowed requests,
        // so the answer is no until 31 days pass the 30-day follow-up delay.
        viewModel.recordRatingRequest();
        assertFalse(shouldAsk());
        daysSinceLastRequest(31);
        assertTrue(shouldAsk());
        viewModel.recordRatingRequest();
        // The second recorded request reaches maxRequests of 2, so even 31 days later the answer
        // stays no.
        daysSinceLastRequest(31);
        assertFalse(shouldAsk());
    }

    @Test
    public void neverAsksWhenDisabledOrWithoutSettings() throws Exception {
        // 400 days is past any delay, so both refusals come from the missing config and then the
        // disabled one.
        daysSinceLastRequest(400);
        assertFalse(shouldAsk());
        server.publishConfig("App_rating_config", new JSONObject("{\"enabled\":false}"));
        assertFalse(shouldAsk());
    }

    @Test
    public void betaIsAvailableForListedVersionsUntilItExpires() throws Exception {
        JSONObject beta = new JSONObject("{\"appBetaVersions\":[\"6.1.6.0\"],\"expirationDate\":\"2999-01-01\"}");
        assertTrue(BetaVersionInfo.fromJson(beta).isAvailableFor("6.1.6.0"));
        assertFalse(BetaVersionInfo.fromJson(beta).isAvailableFor("6.1.5.0"));
        assertFalse(BetaVersionInfo.fromJson(beta.put("expirationDate", "2001-01-01")).isAvailableFor("6.1.6.0"));
    }
}
