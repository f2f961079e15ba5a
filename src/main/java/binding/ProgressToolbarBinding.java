/*
 * Binds a ConstraintLayout-rooted layout that has a nested web view header, a dot progress view
 * and a toolbar. inflate builds the layout and calls bind. bind finds the header container and
 * binds it with WebViewBinding.bind, then finds the progress view and the toolbar. A missing id at
 * either level ends in a NullPointerException that names it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorix.myeset.shared.presentation.progress.DotBounceProgressView;
import com.google.android.material.appbar.MaterialToolbar;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ProgressToolbarBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final WebViewBinding header;

  @NonNull
  public final DotBounceProgressView progressView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ProgressToolbarBinding(@NonNull ConstraintLayout root, @NonNull WebViewBinding header,
      @NonNull DotBounceProgressView progressView, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.header = header;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProgressToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.progressToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Besides carrying the header id, this view must be a FrameLayout that contains a
      // webViewComponent child, or WebViewBinding.bind below fails.
      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before progressView and toolbar are checked, so a missing
      // webViewComponent inside the header throws from WebViewBinding.bind and names that id, even
      // if later ids are also absent.
      WebViewBinding binding_header = WebViewBinding.bind(header);

      id = ViewIds.progressView;
      DotBounceProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The header field holds the WebViewBinding, which gives access to the nested component.
      return new ProgressToolbarBinding((ConstraintLayout) rootView, binding_header, progressView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
