/*
 * A Hilt view model that checks URLs against the portal's configured addresses. Two checks are
 * plain string prefix tests against the callback and register URIs; isAllowedUrl instead compares
 * scheme, authority and path exactly with each login path.
 */
package app.viewmodel;

import android.net.Uri;

import app.auth2.PortalUrls;
import app.base.AuthBaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class UrlWhitelistViewModel extends AuthBaseViewModel {
    private final PortalUrls repository;

    @Inject
    public UrlWhitelistViewModel(PortalUrls portalUrls) {
        repository = portalUrls;
    }

    public boolean startsWithCallbackUrl(String url) {
        return url.startsWith(repository.getCallbackUri().toString());
    }

    public boolean isAllowedUrl(String url) {
        Uri uri = Uri.parse(url);
        Uri pathUri = new Uri.Builder().scheme(uri.getScheme()).encodedAuthority(uri.getEncodedAuthority()).path(uri.getPath()).build();
        for (Uri loginUri : (List<Uri>) repository.getLoginPaths()) {
            if (loginUri.equals(pathUri)) {
                return true;
            }
        }
        return false;
    }

    public boolean startsWithRegisterUrl(String url) {
        return url.startsWith(repository.getRegisterUri().toString());
    }
}
