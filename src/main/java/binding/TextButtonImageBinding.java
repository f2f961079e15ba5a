/*
 * Binds a ConstraintLayout-rooted layout of a title, an action button, an icon, a subtitle and a
 * detail text. inflate builds it and calls bind. bind looks the views up in that order and throws
 * a NullPointerException naming the first id missing. It shares the iconImage, subtitleText and
 * detailText ids with ButtonTextImageBinding, but takes its title and button from titleText and
 * textButtonAction.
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

public final class TextButtonImageBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  private TextButtonImageBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
      @NonNull Button actionButton, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull TextView detailText) {
    this.root = root;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextButtonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params during inflation; it must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(LayoutIds.textButtonImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextButtonImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up first, so a layout missing every view reports titleText.
      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The button comes from textButtonAction, not from actionButton or buttonTextAction, so this
      // layout must use that exact id.
      id = ViewIds.textButtonAction;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.iconImage;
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

      // rootView must be a ConstraintLayout or the cast throws ClassCastException, and the
      // argument order follows the lookup order above.
      return new TextButtonImageBinding((ConstraintLayout) rootView, titleText, actionButton,
          iconImage, subtitleText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
