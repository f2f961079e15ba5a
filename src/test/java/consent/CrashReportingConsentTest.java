/*
 * Checks, in a Robolectric application where Firebase is started anew before each test, how crash
 * reporting consent reaches Crashlytics. One test drives the consent page's view model and the
 * bridge handler, and reads the Crashlytics collection switch after each answer. The other sends
 * error events through a LogDispatcher, then watches both the consent observable and the session
 * keys file that Crashlytics writes. Both tests build their CrashReportingConsent over the
 * provided Crashlytics and a PreferenceStore on the "consent" shared preferences.
 */
package consent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.crashreporting.CrashReportingConsent;
import app.crashreporting.CrashReportingConsentFactory;
import app.crashreporting.CrashReportingLoggerFactory;
import app.logging.LogDispatcher;
import app.logging.LogHandlerProviderFactory;
import app.storage.CrashlyticsFactory;
import app.storage.ProvidersModule;
import app.viewmodel.ConsentViewModel_Factory;
import garvara.CrashReportingSetHandler;
import events.Event;
import io.reactivex.rxjava3.observers.TestObserver;
import preferences.PreferenceStore;
import requests.BridgeRequest;

import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The consent page's and the bridge's answers switch the collection of the Crashlytics that the started application set up. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportingConsentTest {
    /**
     * A fresh folder for each test; the second test hands its path to the log handler provider.
     */
    @Rule
    public TemporaryFolder logs = new TemporaryFolder();

    @Before
    public void startFirebaseAfresh() {
        // Firebase keeps its apps in static fields, which outlive the application of an earlier test.
        FirebaseApp.clearInstancesForTest();
        // A default app must exist again after the clear, because FirebaseCrashlytics is only
        // obtained through a default app.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    /**
     * Every consent built here reads and writes the same "consent" preferences, so a second
     * instance sees what an earlier one stored.
     */
    private CrashReportingConsent consent(FirebaseCrashlytics crashlytics) {
        return CrashReportingConsentFactory.provideCrashReportingConsent(crashlytics,
                new PreferenceStore(RuntimeEnvironment.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE)));
    }

    @Test
    public void consentPageSwitchesCrashlyticsCollection() {
        FirebaseCrashlytics crashlytics = CrashlyticsFactory.provideCrashlytics(new ProvidersModule());
        assertFalse(crashlytics.isCrashlyticsCollectionEnabled());
        CrashReportingConsent consent = consent(crashlytics);
        ConsentViewModel page = ConsentViewModel_Factory.newInstance(consent);
        // With no answer stored yet, the page shows its dialog.
        assertTrue(page.getShowDialog().getValue());

        page.accept();
        assertTrue(crashlytics.isCrashlyticsCollectionEnabled());
        assertTrue(consent.isReportingEnabled());
        assertFalse(page.getShowDialog().getValue());

        page.reject();
        assertFalse(crashlytics.isCrashlyticsCollectionEnabled());
        assertFalse(consent.isReportingEnabled());
        // A rejection is a stored answer too, so a new page over the same consent no longer shows
        // the dialog.
        assertFalse(ConsentViewModel_Factory.newInstance(consent).getShowDialog().getValue());

        // The bridge request's "input" is the upper-case "TRUE", and it still turns collection
        // back on. blockingGet waits for the handler's single result before the check runs.
        new CrashReportingSetHandler(consent).handle(new BridgeRequest("1", "setCrashReportingAllowed",
                Collections.singletonMap("input", "TRUE"))).blockingGet();
        assertTrue(crashlytics.isCrashlyticsCollectionEnabled());
    }

    /** Crashlytics keeps the custom keys of the open session in a "keys" file, written in the background. */
    private static boolean sessionKeysContain(String text) throws Exception {
        Path root = RuntimeEnvironment.getApplication().getFilesDir().toPath();
        // The loop polls up to 50 times, 100 ms apart, so the background write has about five
        // seconds to appear before the method returns false.
        for (int i = 0; i < 50; i++) {
            try (Stream<Path> files = Files.walk(root)) {
                // Files.walk is lazy, so a file deleted during the walk surfaces from these stream
                // operations as an UncheckedIOException.
                if (files.filter(f -> f.getFileName().toString().equals("keys")).anyMatch(f -> read(f).contains(text))) return true;
            } catch (UncheckedIOException e) {
                // A temporary file went away while the tree was walked: look again.
            }
            Thread.sleep(100);
        }
        return false;
    }

    /**
     * The bytes are decoded with the platform's default charset. An unreadable file reads as
     * empty, so it matches no text and the polling goes on.
     */
    private static String read(Path file) {
        try {
            return new String(Files.readAllBytes(file));
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void errorEventsReachTheCrashlyticsSinkWithTheirType() throws Exception {
        FirebaseCrashlytics crashlytics = CrashlyticsFactory.provideCrashlytics(new ProvidersModule());
        CrashReportingConsent consent = consent(crashlytics);
        // Subscribing before any dispatch records every consent value from the start, including
        // the initial one.
        TestObserver<Boolean> granted = consent.observeConsent().test();
        // The dispatcher's handlers come from a provider given three things: the temporary
        // folder's path, a Crashlytics logger over this test's Crashlytics and consent, and a
        // version string.
        LogDispatcher dispatcher = new LogDispatcher(LogHandlerProviderFactory.create(() -> logs.getRoot().getPath(),
                CrashReportingLoggerFactory.create(() -> crashlytics, () -> consent), () -> "6.1.6.0").get());

        // This event has no throwable, and the test expects it to be filed under the "javascript"
        // type in the session keys.
        dispatcher.dispatch(new Event(256, "script failed", null, Collections.emptyMap()));
        assertTrue(sessionKeysContain("javascript"));
        // Never asked and not reporting: the first error asks for consent.
        granted.assertValues(false, true);
        // This event carries an exception and is expected under the type "java". The quotes in the
        // check keep it from matching the "java" inside "javascript" that the first event left.
        dispatcher.dispatch(new Event(16, "app failed", new IllegalStateException("broken"), Collections.emptyMap()));
        assertTrue(sessionKeysContain("\"java\""));
    }
}
