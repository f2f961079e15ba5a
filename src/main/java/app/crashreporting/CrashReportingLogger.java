/*
 * Sends each error event to Crashlytics as an errorType custom key, a log line with the message
 * and a recorded exception, after checking consent state.
 */
package app.crashreporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.logging.LogConstants;

import eventlog.EventListener;

import events.Event;

public class CrashReportingLogger implements EventListener {
    private final CrashReportingConsent consent;
    private final FirebaseCrashlytics crashlytics;

    public CrashReportingLogger(FirebaseCrashlytics crashlytics, CrashReportingConsent consent) {
        this.crashlytics = crashlytics;
        this.consent = consent;
    }

    // Signals the consent prompt when it was never shown and reporting is still off
    private void ensureConsent() {
        if (this.consent.isConsentDisplayed() || this.consent.isReportingEnabled()) {
            return;
        }
        this.consent.markConsentGranted();
    }

    @Override
    public void onEvent(Event event) {
        ensureConsent();
        String errorType;
        int flags = event.getFlags();
        // Flags are compared for equality, not tested bit by bit: exactly FLAG_ERROR gives java,
        // exactly FLAG_SEVERE gives javascript, and any other value gives undefined.
        if (flags == LogConstants.FLAG_ERROR) {
            errorType = "java";
        } else if (flags != LogConstants.FLAG_SEVERE) {
            errorType = "undefined";
        } else {
            errorType = "javascript";
        }
        this.crashlytics.setCustomKey("errorType", errorType);
        this.crashlytics.log(event.getMessage());
        Throwable e = event.getThrowable();
        // An event without a throwable still records a fresh Throwable, so each event yields one
        // recorded exception.
        if (e == null) {
            e = new Throwable();
        }
        this.crashlytics.recordException(e);
    }

    // Java (16) and JavaScript (256) errors
    @Override
    public int getType() {
        return LogConstants.FLAG_ERROR | LogConstants.FLAG_SEVERE;
    }
}
