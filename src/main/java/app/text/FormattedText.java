package app.text;

import androidx.fragment.app.Fragment;

/**
 * Text of a string resource for a page, with its styling kept.
 */
public final class FormattedText {
    private FormattedText() {
    }

    public static CharSequence from(Fragment fragment, int resId) {
        return fragment.getText(resId);
    }
}
