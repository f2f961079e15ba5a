/*
 * Binds an existing LinearLayout root holding a title text and a label view. Only bind is offered:
 * it needs a root that already exists and looks up both children, throwing a NullPointerException
 * that names the first id missing. It then returns a binding holding both views.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class LabelViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View labelView;

  private LabelViewBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
      @NonNull View labelView) {
    this.root = root;
    this.titleText = titleText;
    this.labelView = labelView;
  }

  @NonNull
  public static LabelViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up first, so if both views are absent the error names labelTitleText.
      id = ViewIds.labelTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // labelView is typed as a plain View, so any view class with this id satisfies the lookup.
      id = ViewIds.labelView;
      View labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LabelViewBinding((LinearLayout) rootView, titleText, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
