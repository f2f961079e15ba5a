/*
 * View binding for the allow-notifications page, exposing its grant and settings buttons under a
 * LinearLayout root. It has only the three-argument inflate, so every caller must say whether to
 * attach.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to LayoutIds.allowNotificationsMeaPage.
 */
public final class AllowNotificationsMeaPageBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button grantButton;

  @NonNull
  public final Button settingsButton;

  private AllowNotificationsMeaPageBinding(@NonNull LinearLayout root, @NonNull Button grantButton,
      @NonNull Button settingsButton) {
    this.root = root;
    this.grantButton = grantButton;
    this.settingsButton = settingsButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AllowNotificationsMeaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent is set.
    View root = inflater.inflate(LayoutIds.allowNotificationsMeaPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowNotificationsMeaPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The grant button is looked up first, so if both buttons are missing the error names the
      // grant button, since the block breaks at the first failure.
      id = ViewIds.grantButton;
      Button grantButton = ViewBindings.findChildViewById(rootView, id);
      if (grantButton == null) {
        break missingId;
      }

      id = ViewIds.settingsButton;
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AllowNotificationsMeaPageBinding((LinearLayout) rootView, grantButton, settingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
