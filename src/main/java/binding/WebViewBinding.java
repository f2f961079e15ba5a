/*
 * Binds an existing FrameLayout root that holds a WebViewComponent. Only bind is offered, and
 * ProgressToolbarBinding calls it on its header view.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.quanorix.myeset.feature.webcontent.presentation.webview.WebViewComponent;

import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final WebViewComponent webViewComponent;

  private WebViewBinding(@NonNull FrameLayout root, @NonNull WebViewComponent webViewComponent) {
    this.root = root;
    this.webViewComponent = webViewComponent;
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; the NullPointerException is thrown directly and
    // names the webViewComponent id.
    int id = ViewIds.webViewComponent;
    WebViewComponent webViewComponent = ViewBindings.findChildViewById(rootView, id);
    if (webViewComponent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a FrameLayout, so a header of another layout type fails here with
    // ClassCastException.
    return new WebViewBinding((FrameLayout) rootView, webViewComponent);
  }
}
