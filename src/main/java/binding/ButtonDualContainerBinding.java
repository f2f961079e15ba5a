/*
 * Gives typed access to a layout whose root is a LinearLayout holding an action button, two nested
 * containers and a status text. inflate builds the layout and passes the new root to bind, or a
 * caller can pass an existing root straight to bind. bind looks up each required child by id and
 * wraps the two container views in their own ContainerBinding. A returned binding therefore has
 * every field filled, and a failed lookup ends in a NullPointerException that names the id.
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

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ButtonDualContainerBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ContainerBinding firstContainer;

  @NonNull
  public final ContainerBinding secondContainer;

  @NonNull
  public final TextView statusText;

  private ButtonDualContainerBinding(@NonNull LinearLayout root, @NonNull Button actionButton,
      @NonNull ContainerBinding firstContainer, @NonNull ContainerBinding secondContainer,
      @NonNull TextView statusText) {
    this.root = root;
    this.actionButton = actionButton;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.statusText = statusText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonDualContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build layout params, but does not attach the view;
    // attaching waits for the flag, and when the flag is true parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(LayoutIds.buttonDualContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonDualContainerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed, so
    // the code after the block can name it; only a full run reaches the return inside.
    missingId: {
      id = ViewIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.firstContainer;
      View firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }
      // The field stores this ContainerBinding rather than the raw view, so callers reach the
      // container's children through it.
      ContainerBinding binding_firstContainer = ContainerBinding.bind(firstContainer);

      id = ViewIds.secondContainer;
      View secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }
      ContainerBinding binding_secondContainer = ContainerBinding.bind(secondContainer);

      id = ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ButtonDualContainerBinding((LinearLayout) rootView, actionButton,
          binding_firstContainer, binding_secondContainer, statusText);
    }
    // getResourceName gives the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
