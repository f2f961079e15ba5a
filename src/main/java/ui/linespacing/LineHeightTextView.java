package ui.linespacing;

import com.google.android.material.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.theme.ThemeAttrs;
import app.theme.TypedArrayUtils;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs) {
        // Uses the platform textViewStyle as the default style attribute.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The overlay wraps the context before super, so every later attribute lookup through
        // getContext sees it; defStyleRes is 0 in both calls.
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        applyStyleAttributes(attrs, defStyleAttr, 0);
    }

    private static boolean isFeatureEnabled(Context context) {
        return ThemeAttrs.getBoolean(context, R.attr.textAppearanceLineHeightEnabled, true);
    }

    private static int resolveStyleResourceId(Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
        // -1 when neither the view, its style nor the default style references a text appearance.
        int resourceId = array.getResourceId(R.styleable.MaterialTextView_android_textAppearance, -1);
        // The array must not be read after recycle, so the id is extracted first.
        array.recycle();
        return resourceId;
    }

    private static boolean hasLineHeightAttr(Context context, Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
        // A line height set directly on the view, by either attribute, takes precedence and
        // suppresses the text appearance lookup.
        int lineHeight = getLineHeightAttr(context, array, R.styleable.MaterialTextView_android_lineHeight, R.styleable.MaterialTextView_lineHeight);
        array.recycle();
        return lineHeight != -1;
    }

    // Returns the first non-negative dimension among the given attributes, or -1
    private static int getLineHeightAttr(Context context, TypedArray array, int... ids) {
        int value = -1;
        int i = 0;
        // Tries each id in order until one yields zero or more; example: first id missing gives
        // -1, second gives 24, result 24, while a first value of 0 stops the loop at 0.
        while (i < ids.length && value < 0) {
            value = TypedArrayUtils.getDimensionPixelSize(context, array, ids[i], -1);
            i++;
        }
        return value;
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (isFeatureEnabled(context)) {
            // Every later appearance change repeats the lookup, so switching appearance at runtime
            // also switches the line height.
            applyLineHeight(context.getTheme(), resId);
        }
    }

    private void applyStyleAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = getContext();
        if (isFeatureEnabled(context)) {
            Resources.Theme theme = context.getTheme();
            // Without a line height on the view itself, take it from the referenced style
            if (!hasLineHeightAttr(context, theme, attrs, defStyleAttr, defStyleRes)) {
                int resourceId = resolveStyleResourceId(theme, attrs, defStyleAttr, defStyleRes);
                // -1 means no text appearance is referenced, so nothing is applied.
                if (resourceId != -1) {
                    applyLineHeight(theme, resourceId);
                }
            }
        }
    }

    private void applyLineHeight(Resources.Theme theme, int resId) {
        TypedArray array = theme.obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
        int lineHeight = getLineHeightAttr(getContext(), array, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
        array.recycle();
        // Zero is applied; only a negative result, where neither attribute gave a size, keeps the
        // current line height.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }
}
