/*
 * Wraps the header text of a merged header layout, which has no root of its own, so bind takes
 * whatever host view contains it. With no inflate method, the caller must already hold that host;
 * bind throws NullPointerException naming the id when the text view is missing.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the merged wizard header layout inside its host view.
 */
public final class WizardHeaderBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView headerText;

  private WizardHeaderBinding(@NonNull View root, @NonNull TextView headerText) {
    this.root = root;
    this.headerText = headerText;
  }

  @NonNull
  public static WizardHeaderBinding bind(@NonNull View rootView) {
    int id = ViewIds.headerText;
    TextView headerText = ViewBindings.findChildViewById(rootView, id);
    if (headerText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new WizardHeaderBinding(rootView, headerText);
  }
}
