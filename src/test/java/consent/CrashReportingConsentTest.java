package consent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.crashreporting.CrashReportingConsent;
import app.crashreporting.CrashReportingConsentFactory;
import app.storage.CrashlyticsFactory;
import app.storage.ProvidersModule;
import app.viewmodel.ProvidedSession_Factory;
import preferences.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The consent page's answers switch the collection of the Crashlytics that the started application set up. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportingConsentTest {
    @Test
    public void consentPageSwitchesCrashlyticsCollection() {
        FirebaseCrashlytics crashlytics = CrashlyticsFactory.provideCrashlytics(new ProvidersModule());
        assertFalse(crashlytics.isCrashlyticsCollectionEnabled());
        CrashReportingConsent consent = CrashReportingConsentFactory.provideCrashReportingConsent(crashlytics,
                new PreferenceStore(RuntimeEnvironment.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE)));
        ConsentViewModel page = ProvidedSession_Factory.newInstance(consent);
        assertTrue(page.getShowDialog().getValue());

        page.accept();
        assertTrue(crashlytics.isCrashlyticsCollectionEnabled());
        assertTrue(consent.isReportingEnabled());
        assertFalse(page.getShowDialog().getValue());

        page.reject();
        assertFalse(crashlytics.isCrashlyticsCollectionEnabled());
        assertFalse(consent.isReportingEnabled());
        assertFalse(ProvidedSession_Factory.newInstance(consent).getShowDialog().getValue());
    }
}
