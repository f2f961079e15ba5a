/*
 * Binds a ConstraintLayout-rooted layout of an icon plus eleven text views named after digit keys
 * and one blank key. inflate builds the layout and calls bind. bind resolves all twelve children
 * through one shared id variable inside a labeled block. It either returns a binding with every
 * field set, or throws a NullPointerException that names the first id it could not find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are declared in the same order bind looks them up and the constructor takes them, not
 * in numeric digit order.
 */
public final class MultiTextDetailsBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView digitEight;

  @NonNull
  public final TextView blankKey;

  @NonNull
  public final TextView digitFive;

  @NonNull
  public final TextView digitFour;

  @NonNull
  public final TextView digitNine;

  @NonNull
  public final TextView digitOne;

  @NonNull
  public final TextView digitSeven;

  @NonNull
  public final TextView digitSix;

  @NonNull
  public final TextView digitThree;

  @NonNull
  public final TextView digitTwo;

  @NonNull
  public final TextView digitZero;

  /**
   * The parameters are stored one to one into the fields of the same name, with no checks; bind is
   * the only shown caller and passes only non-null views.
   */
  private MultiTextDetailsBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconImage,
      @NonNull TextView digitEight, @NonNull TextView blankKey, @NonNull TextView digitFive,
      @NonNull TextView digitFour, @NonNull TextView digitNine, @NonNull TextView digitOne,
      @NonNull TextView digitSeven, @NonNull TextView digitSix, @NonNull TextView digitThree,
      @NonNull TextView digitTwo, @NonNull TextView digitZero) {
    this.root = root;
    this.iconImage = iconImage;
    this.digitEight = digitEight;
    this.blankKey = blankKey;
    this.digitFive = digitFive;
    this.digitFour = digitFour;
    this.digitNine = digitNine;
    this.digitOne = digitOne;
    this.digitSeven = digitSeven;
    this.digitSix = digitSix;
    this.digitThree = digitThree;
    this.digitTwo = digitTwo;
    this.digitZero = digitZero;
  }

  @NonNull
  public static MultiTextDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; when attachToParent is true it
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(LayoutIds.multiTextDetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiTextDetailsBinding bind(@NonNull View rootView) {
    // All twelve lookups share this id, so the exception names whichever one failed first, in the
    // order icon, digitEight, through digitZero.
    int id;
    missingId: {
      // The icon comes from the detailsIcon id, not a general icon id.
      id = ViewIds.detailsIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.digitEight;
      TextView digitEight = ViewBindings.findChildViewById(rootView, id);
      if (digitEight == null) {
        break missingId;
      }

      // blankKey sits between digitEight and digitFive in the lookup order, so if it and a later
      // digit view are both missing, the blank key's id is the one reported.
      id = ViewIds.blankKey;
      TextView blankKey = ViewBindings.findChildViewById(rootView, id);
      if (blankKey == null) {
        break missingId;
      }

      id = ViewIds.digitFive;
      TextView digitFive = ViewBindings.findChildViewById(rootView, id);
      if (digitFive == null) {
        break missingId;
      }

      id = ViewIds.digitFour;
      TextView digitFour = ViewBindings.findChildViewById(rootView, id);
      if (digitFour == null) {
        break missingId;
      }

      id = ViewIds.digitNine;
      TextView digitNine = ViewBindings.findChildViewById(rootView, id);
      if (digitNine == null) {
        break missingId;
      }

      id = ViewIds.digitOne;
      TextView digitOne = ViewBindings.findChildViewById(rootView, id);
      if (digitOne == null) {
        break missingId;
      }

      id = ViewIds.digitSeven;
      TextView digitSeven = ViewBindings.findChildViewById(rootView, id);
      if (digitSeven == null) {
        break missingId;
      }

      id = ViewIds.digitSix;
      TextView digitSix = ViewBindings.findChildViewById(rootView, id);
      if (digitSix == null) {
        break missingId;
      }

      id = ViewIds.digitThree;
      TextView digitThree = ViewBindings.findChildViewById(rootView, id);
      if (digitThree == null) {
        break missingId;
      }

      id = ViewIds.digitTwo;
      TextView digitTwo = ViewBindings.findChildViewById(rootView, id);
      if (digitTwo == null) {
        break missingId;
      }

      id = ViewIds.digitZero;
      TextView digitZero = ViewBindings.findChildViewById(rootView, id);
      if (digitZero == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups returned views; the root must also be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new MultiTextDetailsBinding((ConstraintLayout) rootView, iconImage, digitEight, blankKey,
          digitFive, digitFour, digitNine, digitOne, digitSeven, digitSix, digitThree, digitTwo,
          digitZero);
    }
    // For example, if only digitZero is missing, id was last set to ViewIds.digitZero before the
    // break, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
