/*
 * Reads the external-link page's navigation arguments from a Bundle into an immutable holder;
 * fromBundle is the only way to build one.
 */
package externallink;

import android.net.Uri;
import android.os.Bundle;

/**
 * The arguments of the external-link page: the link to open.
 */
public final class ExternalLinkUris {
    private final Uri uri;

    private ExternalLinkUris(Uri uri) {
        this.uri = uri;
    }

    public static ExternalLinkUris fromBundle(Bundle bundle) {
        // Set before reading the Parcelable so the Uri can be unpacked with this class loader.
        bundle.setClassLoader(ExternalLinkUris.class.getClassLoader());
        if (!bundle.containsKey("externalUrl")) {
            throw new IllegalArgumentException("Required argument \"externalUrl\" is missing and does not have an android:defaultValue");
        }
        return new ExternalLinkUris(bundle.getParcelable("externalUrl", Uri.class));
    }

    public Uri getUri() {
        return uri;
    }
}
