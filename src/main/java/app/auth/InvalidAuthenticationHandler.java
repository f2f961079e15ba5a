/*
 * Counts failed authentications in a stored integer and resets it on success. Each reported
 * failure reads the count through observeInt and adds one. When the count reaches 5, the handler
 * runs the supplied logout action and stores 0 instead. A successful authentication stores 0
 * directly.
 */
package app.auth;

import logout.LogoutAction;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import app.logging.LogConstants;
import app.logging.Logger;

import preferences.PreferenceStore;

/**
 * Detect intruder based on repeated number of entry when authentication fails
 * In case the given number of wrong password is reached we want to automatically call the logout action
 */

public class InvalidAuthenticationHandler {

    /**
     * Preference store that holds the attempt count under the
     * INVALID_AUTHENTICATION_ATTEMPTS_COUNT key.
     */
    private final PreferenceStore store;

    public InvalidAuthenticationHandler(PreferenceStore store) {
        this.store = store;
    }

    public void onInvalidAuthentication(LogoutAction onLoginNeeded) {
        // The default of 0 means the first recorded failure is stored as 1.
        store.observeInt("INVALID_AUTHENTICATION_ATTEMPTS_COUNT", 0)
             .subscribe(number -> {
                 incrementAttemptCount(onLoginNeeded, number);
             });

        Logger.forLevel(LogConstants.FLAG_INFO_ONLY)
              .log("invalidAuthentication() invalid authentication attempt detected");

    }

    public void onValidAuthentication() {

        store.putInt("INVALID_AUTHENTICATION_ATTEMPTS_COUNT", 0);

        Logger.forLevel(LogConstants.FLAG_INFO_ONLY)
              .log("validAuthentication() user was successfully authenticated");
    }

    private void incrementAttemptCount(LogoutAction onLoginNeeded,
                                         Integer actualNumberOfAttempts)
            throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {

        // Example: a stored 4 becomes 5, which reaches the limit, so the logout action runs and 0
        // is saved; a stored 2 becomes 3, and 3 is saved.
        actualNumberOfAttempts++;

        boolean isReached = actualNumberOfAttempts >= 5;

        if (isReached) {
            // Zeroed before the store call below, so the count after a logout begins again from
            // nothing.
            actualNumberOfAttempts = 0;

            onLoginNeeded.run();

            Logger.forLevel(LogConstants.FLAG_INFO_ONLY)
                  .log("invalidAuthentication() invalid authentication, logout limit reached");

        }

        store.putInt("INVALID_AUTHENTICATION_ATTEMPTS_COUNT", actualNumberOfAttempts);
    }
}
