/*
 * Extracts a deep-link URI from a start Intent, or from a Bundle holding one, and returns
 * Uri.EMPTY rather than null when none is found.
 */
package app.auth2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public abstract class DeepLinkUris {
    public static Uri getDeepLinkFromBundle(Bundle bundle) {
        Uri deepLinkUri = Uri.EMPTY;
        if (bundle != null) {
            // A missing entry gives null, which getDeepLinkFromIntent maps to Uri.EMPTY.
            Intent startIntent = bundle.getParcelable("android-support-nav:controller:deepLinkIntent");
            deepLinkUri = getDeepLinkFromIntent(startIntent);
        }
        return deepLinkUri;
    }

    public static Uri getDeepLinkFromIntent(Intent intent) {
        Uri deepLinkUri = Uri.EMPTY;
        if (intent != null && intent.getData() != null) {
            deepLinkUri = intent.getData();
        }
        return deepLinkUri;
    }

}
