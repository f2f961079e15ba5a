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

    /**
     * Raw string prefix test, so any suffix such as a query still matches; null input throws.
     */
    public boolean startsWithCallbackUrl(String str) {
        return str.startsWith(repository.getCallbackUri().toString());
    }

    public boolean isAllowedUrl(String str) {
        Uri parse = Uri.parse(str);
        Uri build = new Uri.Builder().scheme(parse.getScheme()).encodedAuthority(parse.getEncodedAuthority()).path(parse.getPath()).build();
        for (Uri loginUri : (List<Uri>) repository.getLoginPaths()) {
            if (loginUri.equals(build)) {
                return true;
            }
        }
        return false;
    }

    public boolean startsWithRegisterUrl(String str) {
        return str.startsWith(repository.getRegisterUri().toString());
    }
}
