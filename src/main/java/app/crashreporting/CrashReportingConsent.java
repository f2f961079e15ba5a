/*
 * Keeps crash reporting consent in two separate forms: an in-memory Boolean stream, and two flags
 * in PreferenceStore, one for whether reporting is on and one for whether the consent prompt was
 * shown. markConsentGranted and markConsentDenied feed only the stream, and markConsentDisplayed
 * sets only the prompt flag. enableReporting and disableReporting set the reporting flag and
 * switch Crashlytics collection, and disabling also deletes unsent reports. Granting consent on
 * the stream does not turn reporting on.
 */
package app.crashreporting;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import preferences.PreferenceStore;

public class CrashReportingConsent {
    private final FirebaseCrashlytics crashlytics;
    private final PreferenceStore preferences;
    /**
     * Starts at false and, as a BehaviorSubject, replays its latest value to each new observer, so
     * one that subscribes late still gets the current state at once.
     */
    private final BehaviorSubject<Boolean> consentSubject = BehaviorSubject.createDefault(Boolean.FALSE);

    public CrashReportingConsent(FirebaseCrashlytics crashlytics, PreferenceStore preferences) {
        this.crashlytics = crashlytics;
        this.preferences = preferences;
    }

    public void markConsentDenied() {
        this.consentSubject.onNext(Boolean.FALSE);
    }

    public void disableReporting() {
        this.preferences.putBoolean("FIREBASE_CRASHLYTICS_REPORTING_ENABLED", false);
        this.crashlytics.setCrashlyticsCollectionEnabled(false);
        this.crashlytics.deleteUnsentReports();
    }

    public void enableReporting() {
        this.preferences.putBoolean("FIREBASE_CRASHLYTICS_REPORTING_ENABLED", true);
        this.crashlytics.setCrashlyticsCollectionEnabled(true);
    }

    public Observable<Boolean> observeConsent() {
        return this.consentSubject.hide();
    }

    public boolean isReportingEnabled() {
        return this.preferences.getBoolean("FIREBASE_CRASHLYTICS_REPORTING_ENABLED", false);
    }

    public void markConsentGranted() {
        this.consentSubject.onNext(Boolean.TRUE);
    }

    public void markConsentDisplayed() {
        this.preferences.putBoolean("FIREBASE_CRASHLYTICS_CONSENT_DISPLAYED", true);
    }

    public boolean isConsentDisplayed() {
        return this.preferences.getBoolean("FIREBASE_CRASHLYTICS_CONSENT_DISPLAYED", false);
    }
}
