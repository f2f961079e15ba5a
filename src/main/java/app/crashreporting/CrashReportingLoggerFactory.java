/*
 * Dagger factory that builds a CrashReportingLogger from a FirebaseCrashlytics and a
 * CrashReportingConsent, each fetched from its provider on every get() call.
 */
package app.crashreporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, and get() creates a new logger on each call; the loggers share whatever
 * consent object the consent provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrashReportingLoggerFactory implements Factory<CrashReportingLogger> {
    private final Provider consentProvider;
    private final Provider crashlyticsProvider;

    /**
     * Crashlytics comes first and consent second, the same order that create and
     * provideCrashReportingLogger use.
     */
    private CrashReportingLoggerFactory(Provider crashlyticsProvider, Provider consentProvider) {
        this.crashlyticsProvider = crashlyticsProvider;
        this.consentProvider = consentProvider;
    }

    @Override
    public CrashReportingLogger get() {
        return provideCrashReportingLogger((FirebaseCrashlytics) this.crashlyticsProvider.get(), (CrashReportingConsent) this.consentProvider.get());
    }

    public static CrashReportingLoggerFactory create(Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<CrashReportingConsent> consentProvider) {
        return new CrashReportingLoggerFactory(crashlyticsProvider, consentProvider);
    }

    public static CrashReportingLogger provideCrashReportingLogger(FirebaseCrashlytics crashlytics, CrashReportingConsent consent) {
        return new CrashReportingLogger(crashlytics, consent);
    }
}
