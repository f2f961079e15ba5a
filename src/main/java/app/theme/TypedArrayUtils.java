/*
 * Static helpers that read values from a TypedArray with extra resolution steps. Dimensions given
 * as theme attribute references are resolved through the theme. Color state lists and drawables
 * given as resource references are loaded through AppCompatResources. A text appearance reference
 * becomes a new TextAppearance. When a getter's resource route gives nothing, it falls back to the
 * plain TypedArray read. Two more helpers compare the configured font scale against fixed
 * thresholds.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

import androidx.appcompat.content.res.AppCompatResources;

public abstract class TypedArrayUtils {

    public static boolean isLargeFontScale(Context context) {
        // For example, 1.3 is large, and 2.0 is both large and extra large.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isExtraLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }

    public static int getDimensionPixelSize(
            Context context, TypedArray attributes, int index, int fallbackValue) {
        TypedValue value = new TypedValue();
        // A value that points at a theme attribute is resolved through the current theme; any
        // other value is read directly.
        if (attributes.getValue(index, value)
                && value.type == TypedValue.TYPE_ATTRIBUTE) {
            // For an attribute-type value, data holds the attribute id.
            TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {value.data});
            int result = a.getDimensionPixelSize(0, fallbackValue);
            a.recycle();
            return result;
        }
        return attributes.getDimensionPixelSize(index, fallbackValue);
    }

    public static ColorStateList getColorStateListCompat(
            Context context, TintTypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            // A referenced resource is loaded through AppCompatResources. A literal color has id 0
            // and is read by the final call instead.
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        // Also reached when the attribute is absent, in which case the TypedArray returns null.
        return attributes.getColorStateList(index);
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                // Same resolution as getColorStateListCompat, but for a plain TypedArray.
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return attributes.getColorStateList(index);
    }

    public static TextAppearance getTextAppearance(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                return new TextAppearance(context, resourceId);
            }
        }
        // Null when the attribute is absent or not a resource reference.
        return null;
    }

    static int getOptionalIndex(
            TypedArray attributes, int primaryIndex, int secondaryIndex) {
        // Returns the primary index only when it has a value; otherwise the secondary index,
        // whether or not that one is set.
        return attributes.hasValue(primaryIndex) ? primaryIndex : secondaryIndex;
    }

    public static Drawable getDrawable(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                // A referenced drawable is loaded through AppCompatResources before the plain read
                // is tried.
                Drawable value = AppCompatResources.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        // Fallback read, which returns null when the attribute is absent.
        return attributes.getDrawable(index);
    }

}
