/*
 * A Hilt view model that passes settings-screen actions to a token manager and a session cookie
 * manager. getState reads the login request from the token manager, submitUrl hands a string to
 * its submitCode, and clearCache goes to the cookie manager. Only the two injected references are
 * kept here.
 */
package app.viewmodel;

import app.base.AuthBaseViewModel;

import auth4.AuthRequest;
import auth4.SessionCookieManager;
import auth4.TokenManager;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class SettingsViewModel extends AuthBaseViewModel {
    private final SessionCookieManager storage;
    private final TokenManager repository;

    @Inject
    public SettingsViewModel(TokenManager tokenManager, SessionCookieManager sessionCookieManager) {
        repository = tokenManager;
        storage = sessionCookieManager;
    }

    public AuthRequest getState() {
        return repository.getLoginRequest();
    }

    /**
     * Only delegates to updateLoginCookies on the cookie manager; no other state is touched here.
     */
    public void clearCache() {
        storage.updateLoginCookies();
    }

    public void submitUrl(String url) {
        // The string is passed as the code argument exactly as received; nothing here checks it.
        repository.submitCode(url);
    }
}
