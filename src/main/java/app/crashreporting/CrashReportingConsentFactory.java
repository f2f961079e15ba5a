/*
 * Dagger factory for CrashReportingConsent: get() pulls a FirebaseCrashlytics and a
 * PreferenceStore from its two providers and hands them to provideCrashReportingConsent, which
 * calls the constructor.
 */
package app.crashreporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import preferences.PreferenceStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here; get() itself keeps no cache and builds a new
 * CrashReportingConsent on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CrashReportingConsentFactory implements Factory<CrashReportingConsent> {
    private final Provider crashlyticsProvider;
    private final Provider preferencesProvider;

    private CrashReportingConsentFactory(Provider crashlyticsProvider, Provider preferencesProvider) {
        this.crashlyticsProvider = crashlyticsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public CrashReportingConsent get() {
        // The providers are raw, so each value is cast here; a provider that returns another type
        // fails with a ClassCastException on this line.
        return provideCrashReportingConsent((FirebaseCrashlytics) this.crashlyticsProvider.get(), (PreferenceStore) this.preferencesProvider.get());
    }

    public static CrashReportingConsentFactory create(Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<PreferenceStore> preferencesProvider) {
        return new CrashReportingConsentFactory(crashlyticsProvider, preferencesProvider);
    }

    public static CrashReportingConsent provideCrashReportingConsent(FirebaseCrashlytics crashlytics, PreferenceStore preferences) {
        return new CrashReportingConsent(crashlytics, preferences);
    }
}
