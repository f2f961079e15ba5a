/*
 * Walks a list of AnnotatedString ranges and passes the start and end of the ranges to
 * replaceEmojiSpans, which strips EmojiSpan objects from the spannable within those offsets. The
 * placeholder and density arguments are carried along but never read.
 */
package app.text.spans;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Placeholder;

import androidx.compose.ui.unit.Density;

import androidx.emoji2.text.EmojiSpan;

import android.text.Spannable;

import java.util.List;

public abstract class TtsSpanApplier {
    private static final void replaceEmojiSpans(final Spannable spannable, final Placeholder placeholder, int start, int end, final Density density) {
        // getSpans returns the EmojiSpan objects overlapping the start-to-end range, in any order.
        Object[] spans = spannable.getSpans(start, end, EmojiSpan.class);
        for (Object span : spans) {
            spannable.removeSpan((EmojiSpan) span);
        }
        // Always throws once the spans are cleared.
        throw null;
    }

    public static final void applyAnnotations(Spannable spannable, List list, Density density) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // The list is raw, so each element is cast to AnnotatedString.Range here; an element
            // of another type throws ClassCastException.
            AnnotatedString.Range tts = (AnnotatedString.Range) list.get(i);
            tts.getItem();
            replaceEmojiSpans(spannable, null, tts.getStart(), tts.getEnd(), density);
        }
    }
}
