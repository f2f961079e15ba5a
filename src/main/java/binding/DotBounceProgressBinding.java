/*
 * View binding for the dot progress layout: bind finds the single dots row under the FrameLayout
 * root and fails if it is absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to LayoutIds.dotBounceProgress: a row of dot views inside dots.
 */
public final class DotBounceProgressBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout dots;

  private DotBounceProgressBinding(@NonNull FrameLayout root, @NonNull LinearLayout dots) {
    this.root = root;
    this.dots = dots;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DotBounceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and the view joins it only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dotBounceProgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotBounceProgressBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean the dots view is missing.
    missingId: {
      id = ViewIds.dots;
      LinearLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      return new DotBounceProgressBinding((FrameLayout) rootView, dots);
    }
    // The NullPointerException carries the resource name, so a layout without the dots view fails
    // at bind time rather than when the field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
