/*
 * Binds a LinearLayout-rooted layout combining an action button, a pin board, a pin view and two
 * texts. inflate builds the layout and calls bind. bind resolves actionButton, pinBoard, pinView,
 * firstText and pinText in that order. A miss throws a NullPointerException that names the id, and
 * success returns a binding with all five views. Its pin board and pin view use the same ids as
 * PinBoardHeaderBinding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanorix.myeset.shared.presentation.pinboard.PinBoardView;
import com.quanorix.myeset.shared.presentation.pinboard.PinView;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PinBoardTextsBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final PinBoardView pinBoard;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private PinBoardTextsBinding(@NonNull LinearLayout root, @NonNull Button actionButton,
      @NonNull PinBoardView pinBoard, @NonNull PinView pinView, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.root = root;
    this.actionButton = actionButton;
    this.pinBoard = pinBoard;
    this.pinView = pinView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PinBoardTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.pinBoardTexts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinBoardTextsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.pinBoard;
      // The view under pinBoard must be a PinBoardView, since the generic lookup casts to the
      // declared type.
      PinBoardView pinBoard = ViewBindings.findChildViewById(rootView, id);
      if (pinBoard == null) {
        break missingId;
      }

      id = ViewIds.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = ViewIds.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // secondText is resolved from the pinText id, so a layout missing that view reports pinText,
      // not secondText, in the exception.
      id = ViewIds.pinText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Only a run in which all five lookups succeed gets here, and the root must be a
      // LinearLayout for the cast to pass.
      return new PinBoardTextsBinding((LinearLayout) rootView, actionButton, pinBoard, pinView,
          firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
