/*
 * View binding for the shared error layout. bind resolves a content view, the title and message
 * texts and a retry button under a FrameLayout root, and throws if any is absent. The four
 * children are public final fields, fixed for the life of the binding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to LayoutIds.commonError.
 */
public final class CommonErrorBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final View contentView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button retryButton;

  private CommonErrorBinding(@NonNull FrameLayout root, @NonNull View contentView,
      @NonNull TextView titleText, @NonNull TextView messageText, @NonNull Button retryButton) {
    this.root = root;
    this.contentView = contentView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.retryButton = retryButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps inflate from adding the view, while parent still supplies layout
    // params.
    View root = inflater.inflate(LayoutIds.commonError, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view wins: lookups run content, title, message, retry, and the block exits
    // at the first null, so a layout missing both title and retry reports the title.
    missingId: {
      id = ViewIds.contentView;
      // contentView is typed as a plain View, so a view of any class with this id satisfies it.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new CommonErrorBinding((FrameLayout) rootView, contentView, titleText, messageText,
          retryButton);
    }
    // The last id tried is the missing one, because id is assigned before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
