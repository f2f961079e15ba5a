/*
 * View binding for the biometrics page layout: inflate builds the root and bind wraps it without
 * any child lookups. It offers only the three-argument inflate.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handle to LayoutIds.biometricsAuth; the page looks up no views of its own.
 */
public final class BiometricsAuthBinding {
  @NonNull
  private final FrameLayout root;

  private BiometricsAuthBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BiometricsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.biometricsAuth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricsAuthBinding bind(@NonNull View rootView) {
    // This check is the only guard: a null root would pass the cast and be stored, since nothing
    // else touches it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BiometricsAuthBinding((FrameLayout) rootView);
  }
}
