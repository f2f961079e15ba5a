/*
 * A Hilt view model that holds the URL to load and turns it into a web request. setUrl first looks
 * for a links.example enrollment link and replaces it with an enrollment QR URL built through the
 * repository, then stores the result in urlState. createLoadRequest returns a request for that
 * URL, or for the portal root while no URL has been set; both kinds of request carry trace headers
 * from the device identifiers.
 */
package app.viewmodel;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth2.PortalUrls;
import app.auth2.RequestHeaders;
import app.base.AuthBaseViewModel;
import app.links.EnrollmentLink;

import auth4.DeviceIdentifiers;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import webcontent.WebResource;

@HiltViewModel
public class WebLoadViewModel extends AuthBaseViewModel {
    /**
     * Starts at Uri.EMPTY, which marks "no URL yet"; the checks in this class compare against that
     * constant by reference.
     */
    private MutableLiveData<Uri> urlState;
    private final PortalUrls repository;
    private final DeviceIdentifiers tracker;

    @Inject
    public WebLoadViewModel(PortalUrls portalUrls, DeviceIdentifiers tracker) {
        urlState = new MutableLiveData<>(Uri.EMPTY);
        repository = portalUrls;
        this.tracker = tracker;
    }

    private Uri resolveRedirect(Uri uri) {
        // Returning Uri.EMPTY tells setUrl there is no redirect. That happens for every other host
        // and when the link parses to NONE.
        Uri redirect = Uri.EMPTY;
        if ("links.example".equals(uri.getHost())) {
            EnrollmentLink link = EnrollmentLink.parse(uri);
            if (EnrollmentLink.NONE != link) {
                Uri.Builder enrollQrBuilder = repository.getEnrollQrBuilder();
                // Writes the link's data into the repository's enrollment builder before it is
                // built.
                link.applyTo(enrollQrBuilder);
                return enrollQrBuilder.build();
            }
        }
        return redirect;
    }

    public WebResource createLoadRequest() {
        // A reference comparison, so only the Uri.EMPTY constant itself counts as unset.
        if (urlState.getValue() != Uri.EMPTY) {
            return new WebResource() {
                @Override
                public Map getHeaders() {
                    // Headers are built fresh on each call from the device identifiers.
                    return RequestHeaders.traceHeaders(tracker);
                }

                @Override
                public Uri getUri() {
                    // urlState.getValue() is called again on each getUri, not captured when the request
                    // was created.
                    return urlState.getValue();
                }
            };
        }
        // No URL set: getUri asks the repository for the portal root each time it is called.
        return new WebResource() {
            @Override
            public Uri getUri() {
                return repository.getPortalRootUri();
            }

            @Override
            public HashMap getHeaders() {
                return RequestHeaders.traceHeaders(tracker);
            }
        };
    }

    public LiveData<Uri> getUrl() {
        return urlState;
    }

    public void setUrl(Uri uri) {
        // Example: a links.example URI that parses to an enrollment link is swapped for the built
        // QR URI; any other URI is stored unchanged.
        Uri redirect = resolveRedirect(uri);
        if (Uri.EMPTY != redirect) {
            uri = redirect;
        }
        // setValue, so setUrl must be called on the main thread.
        urlState.setValue(uri);
    }
}
