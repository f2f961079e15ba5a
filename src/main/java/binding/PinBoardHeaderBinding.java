/*
 * Binds a LinearLayout-rooted layout that stacks a pin board, a pin view, a text and a wizard
 * header. inflate creates the layout and passes its root to bind. bind resolves pinBoard, pinView,
 * pinText and headerView in that order. It returns a binding once all four are found, or throws a
 * NullPointerException that names the first id missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanorix.myeset.shared.presentation.pinboard.PinBoardView;
import com.quanorix.myeset.shared.presentation.pinboard.PinView;
import com.quanorix.myeset.shared.presentation.wizard.WizardHeaderView;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PinBoardHeaderBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PinBoardView pinBoard;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WizardHeaderView wizardHeader;

  private PinBoardHeaderBinding(@NonNull LinearLayout root, @NonNull PinBoardView pinBoard,
      @NonNull PinView pinView, @NonNull TextView titleText,
      @NonNull WizardHeaderView wizardHeader) {
    this.root = root;
    this.pinBoard = pinBoard;
    this.pinView = pinView;
    this.titleText = titleText;
    this.wizardHeader = wizardHeader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PinBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is set, parent must be non-null for the later addView call.
    View root = inflater.inflate(LayoutIds.pinBoardHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinBoardHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.pinBoard;
      // The generic lookup casts to the declared type, so the view found under pinBoard must be a
      // PinBoardView or the assignment fails.
      PinBoardView pinBoard = ViewBindings.findChildViewById(rootView, id);
      if (pinBoard == null) {
        break missingId;
      }

      id = ViewIds.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      // The titleText field is filled from the pinText id; PinBoardTextsBinding stores the view
      // with that same id as secondText.
      id = ViewIds.pinText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The headerView id must resolve to a WizardHeaderView here, while
      // ExtendedTextButtonImageBinding reads the same id as a TextView, so each layout decides the
      // type of its own view.
      id = ViewIds.headerView;
      WizardHeaderView wizardHeader = ViewBindings.findChildViewById(rootView, id);
      if (wizardHeader == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, else this cast throws ClassCastException.
      return new PinBoardHeaderBinding((LinearLayout) rootView, pinBoard, pinView, titleText,
          wizardHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
