/*
 * Binds a ConstraintLayout-rooted layout of six views: a title, an action button, an icon, and
 * three texts. The fields are not all matched to ids of the same name. detailText is filled from
 * headerView, and footerText from detailText. inflate builds the layout and calls bind, and bind
 * resolves the six ids in order and throws a NullPointerException that names the first one
 * missing.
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

public final class ExtendedTextButtonImageBinding {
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

  @NonNull
  public final TextView footerText;

  private ExtendedTextButtonImageBinding(@NonNull ConstraintLayout root,
      @NonNull TextView titleText, @NonNull Button actionButton, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull TextView footerText) {
    this.root = root;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExtendedTextButtonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(LayoutIds.extendedTextButtonImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendedTextButtonImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title, button and icon use the extendedTitle, extendedAction and extendedIcon ids,
      // while the later lookups reuse ids that appear in other bindings.
      id = ViewIds.extendedTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.extendedAction;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.extendedIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The detailText field is filled from the headerView id; PinBoardHeaderBinding looks up the
      // same id as a WizardHeaderView, so this layout's view with that id must be a TextView.
      id = ViewIds.headerView;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // footerText takes the view with the detailText id, so a missing detailText view is reported
      // under that name even though the field is footerText.
      id = ViewIds.detailText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The constructor's argument order matches the lookup order above.
      return new ExtendedTextButtonImageBinding((ConstraintLayout) rootView, titleText, actionButton,
          iconImage, subtitleText, detailText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
