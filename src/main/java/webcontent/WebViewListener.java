/*
 * Callbacks for link clicks and title changes; both do nothing by default, as in NO_OP.
 */
package webcontent;

import android.net.Uri;

public interface WebViewListener {
    public static final WebViewListener NO_OP = new WebViewListener() {
    };

    default void onLinkClicked(Uri link) {
    }

    default void onTitleChanged(String title) {
    }
}
