/*
 * Binds a ConstraintLayout-rooted layout with a button, a title, an icon, a subtitle and a detail
 * text. The button and title use ids of their own, buttonTextAction and buttonTextTitle, rather
 * than actionButton or titleText. inflate builds the layout and then calls bind. bind checks the
 * five ids in order and throws a NullPointerException that names the first one missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ButtonTextImageBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  private ButtonTextImageBinding(@NonNull ConstraintLayout root, @NonNull Button actionButton,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView subtitleText,
      @NonNull TextView detailText) {
    this.root = root;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view joins it only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.buttonTextImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTextImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The actionButton field is resolved through the buttonTextAction id, so a layout that only
      // has an actionButton id does not satisfy this binding.
      id = ViewIds.buttonTextAction;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // titleText likewise comes from buttonTextTitle.
      id = ViewIds.buttonTextTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.iconImage;
      // The icon, subtitle and detail ids that follow are the same ones used by the text-first
      // layout with button and image.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails here with ClassCastException, after every child lookup
      // has already succeeded.
      return new ButtonTextImageBinding((ConstraintLayout) rootView, actionButton, titleText,
          iconImage, subtitleText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
