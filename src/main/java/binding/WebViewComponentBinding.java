/*
 * Wraps the web content layout in typed references to its root frame, its web view and its error
 * view. inflate builds the view detached and optionally adds it to the parent before bind. bind
 * finds both children in order, binds the error view's own children through
 * TextButtonImageBinding, and fails on the first missing one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to LayoutIds.webViewComponent, the content of WebViewComponent: the web view and
 * the error view shown in its place.
 */
public final class WebViewComponentBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextButtonImageBinding errorView;

  private WebViewComponentBinding(@NonNull FrameLayout root, @NonNull WebView webView,
      @NonNull TextButtonImageBinding errorView) {
    this.root = root;
    this.webView = webView;
    this.errorView = errorView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root rather than the parent, which bind needs;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.webViewComponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.webViewContent;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it still holds the view that was
      // missing and the thrown message names that one.
      id = ViewIds.errorView;
      View errorViewView = ViewBindings.findChildViewById(rootView, id);
      if (errorViewView == null) {
        break missingId;
      }
      TextButtonImageBinding errorView = TextButtonImageBinding.bind(errorViewView);

      return new WebViewComponentBinding((FrameLayout) rootView, webView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
