/*
 * View binding for the external-config activity layout, exposing only its root. inflate creates
 * the root and bind wraps it, so a binding can also be made around a view inflated elsewhere.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handle to LayoutIds.activityExternalConfig, which hosts the testing-config page.
 */
public final class ActivityExternalConfigBinding {
  @NonNull
  private final FrameLayout root;

  private ActivityExternalConfigBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityExternalConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without adding
    // the view; the view is added explicitly below only when asked.
    View root = inflater.inflate(LayoutIds.activityExternalConfig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalConfigBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only validation before the
    // FrameLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityExternalConfigBinding((FrameLayout) rootView);
  }
}
