package links;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * Gives the address that the external-link page loads for a link.
 */
@HiltViewModel
public class ExternalLinkViewModel extends ViewModel {
    @Inject
    public ExternalLinkViewModel() {
    }

    public String buildUrl(Uri uri) {
        return uri.toString();
    }
}
