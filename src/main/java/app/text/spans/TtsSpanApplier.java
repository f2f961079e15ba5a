package app.text.spans;

import serialization.codecs.HighlightStyle;
import serialization.codecs.TextAnnotation;

import app.text.units.Density;

import androidx.emoji2.text.EmojiSpan;

import android.support.v4.media.session.ItemCheck;

import android.text.Spannable;

import java.util.List;

public abstract class TtsSpanApplier {
    /**
     * getSpans returns every EmojiSpan that overlaps start to end, including ones that only partly
     * overlap.
     */
    private static final void replaceEmojiSpans(final Spannable spannable, final HighlightStyle highlightStyle, int start, int end, final Density density) {
        Object[] spans = spannable.getSpans(start, end, EmojiSpan.class);
        for (Object span : spans) {
            spannable.removeSpan((EmojiSpan) span);
        }
        // Always throws once the spans are cleared.
        throw null;
    }

    /**
     * Every list element must be a TextAnnotation.Tts, or the cast throws ClassCastException. An
     * empty list returns without touching the spannable.
     */
    public static final void applyAnnotations(Spannable spannable, List list, Density density) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TextAnnotation.Tts tts = (TextAnnotation.Tts) list.get(i);
            ItemCheck.check(tts.getItem());
            replaceEmojiSpans(spannable, null, tts.getStart(), tts.getEnd(), density);
        }
    }
}
