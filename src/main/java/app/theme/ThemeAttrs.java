/*
 * Resolves theme attributes through the context's theme into TypedValues. Some helpers return a
 * default when the attribute is missing or has the wrong type. The required variants throw an
 * IllegalArgumentException naming the library and the attribute.
 */
package app.theme;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/** Utility class for dealing with theme attributes. */
public abstract class ThemeAttrs {

  public static int getInt(Context context, int attributeResId, int defaultInt) {
    TypedValue value = resolveTypedValue(context, attributeResId);
    // Only the decimal int type counts, so a value stored as a hex int returns the default.
    return (value == null || value.type != TypedValue.TYPE_INT_DEC) ? defaultInt : value.data;
  }

  public static boolean getBoolean(Context context, int attributeResId, boolean defaultBoolean) {
    TypedValue value = resolveTypedValue(context, attributeResId);
    // Any non-zero data means true.
    return (value == null || value.type != TypedValue.TYPE_INT_BOOLEAN)
        ? defaultBoolean
        : (value.data != 0);
  }

  public static int getDefaultDimension(Context context) {
    // Reads minTouchTargetSize from the theme and falls back to Material's dimension resource when
    // the theme does not resolve it as a dimension.
    return getDimension(context, com.google.android.material.R.attr.minTouchTargetSize, com.google.android.material.R.dimen.mtrl_min_touch_target_size);
  }

  public static int getDimension(Context context, int resourceId, int fallback) {
    TypedValue value = resolveTypedValue(context, resourceId);
    float dimension =
        value != null && value.type == TypedValue.TYPE_DIMENSION
            ? value.getDimension(context.getResources().getDisplayMetrics())
            : context.getResources().getDimension(fallback);
    // The cast truncates, so 47.9 px becomes 47.
    return (int) dimension;
  }

  public static int getRequiredInt(Context context, int attributeResId, String library) {
    // Returns the raw data word of the value, without converting it by type.
    return getRequiredTypedValue(context, attributeResId, library).data;
  }

  public static TypedValue getRequiredViewTypedValue(View view, int attributeResId) {
    // The view's canonical class name stands in as the library named in the error message.
    return getRequiredTypedValue(
        view.getContext(), attributeResId, view.getClass().getCanonicalName());
  }

  public static TypedValue getRequiredTypedValue(
      Context context, int attributeResId, String library) {
    TypedValue value = resolveTypedValue(context, attributeResId);
    if (value == null) {
      // Thrown only when the theme does not resolve the attribute, not when its type is
      // unexpected.
      throw new IllegalArgumentException(
          String.format(
              "%1$s requires a value for the %2$s attribute to be set in your app theme. You "
                  + "can either set the attribute in your theme or update your theme to "
                  + "inherit from Theme.MaterialComponents (or a descendant).",
              library, context.getResources().getResourceName(attributeResId)));
    }

    return value;
  }

  public static TypedValue resolveTypedValue(Context context, int attributeResId) {
    TypedValue value = new TypedValue();
    // Passing true follows references through to the final value.
    boolean resolved = context.getTheme().resolveAttribute(attributeResId, value, true);
    return resolved ? value : null;
  }
}
