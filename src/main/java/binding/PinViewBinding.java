/*
 * Wraps the pin card layout in typed references to its root card and its pin container. inflate
 * builds the view detached, optionally adds it to the parent, and passes it to bind, which looks
 * the container up and fails when it is absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to LayoutIds.pinView. Every child of pinContainer is a label layout bound by
 * LabelViewBinding.
 */
public final class PinViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final LinearLayout pinContainer;

  private PinViewBinding(@NonNull MaterialCardView root, @NonNull LinearLayout pinContainer) {
    this.root = root;
    this.pinContainer = pinContainer;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static PinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the card itself rather than the parent, which bind needs;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pinView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id still naming it for the error below.
    missingId: {
      id = ViewIds.pinContainer;
      LinearLayout pinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }

      return new PinViewBinding((MaterialCardView) rootView, pinContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
