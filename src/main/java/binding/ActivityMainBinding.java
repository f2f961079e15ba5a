/*
 * View binding for the main activity layout. inflate creates the root view, and bind resolves six
 * required children by id, failing at once if any is absent. The result exposes the web view, the
 * placeholder and its progress bar, a second loading bar, the splash image and the navigation host
 * container as final public fields, with the root behind getRoot.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentContainerView;

import com.quanorix.myeset.feature.webcontent.presentation.webview.WebViewComponent;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to LayoutIds.activityMain. navHostContainer is found under ViewIds.navHost, the
 * id the fragments look their NavController up by.
 */
public final class ActivityMainBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final WebViewComponent webView;

  @NonNull
  public final View placeholder;

  @NonNull
  public final ContentLoadingProgressBar placeholderProgress;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private ActivityMainBinding(@NonNull FrameLayout root, @NonNull WebViewComponent webView,
      @NonNull View placeholder, @NonNull ContentLoadingProgressBar placeholderProgress,
      @NonNull ContentLoadingProgressBar loadingProgress, @NonNull ImageView splashImage,
      @NonNull FragmentContainerView navHostContainer) {
    this.root = root;
    this.webView = webView;
    this.placeholder = placeholder;
    this.placeholderProgress = placeholderProgress;
    this.loadingProgress = loadingProgress;
    this.splashImage = splashImage;
    this.navHostContainer = navHostContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activityMain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and only a full pass
    // returns a binding.
    missingId: {
      // id is set before each lookup, so after a break it still names the missing view; lookups
      // run in field order, so only the first absent view is reported.
      id = ViewIds.webView;
      WebViewComponent webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = ViewIds.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = ViewIds.placeholderProgress;
      ContentLoadingProgressBar placeholderProgress = ViewBindings.findChildViewById(rootView, id);
      if (placeholderProgress == null) {
        break missingId;
      }

      id = ViewIds.loadingProgress;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = ViewIds.splashImage;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = ViewIds.navHost;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      // The root is only cast, never looked up, so a layout whose root is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityMainBinding((FrameLayout) rootView, webView, placeholder, placeholderProgress,
          loadingProgress, splashImage, navHostContainer);
    }
    // getResourceName turns the numeric id into its resource name, such as package:id/webView, so
    // the message names a view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
