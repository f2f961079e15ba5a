/*
 * Converts Compose TTS annotations into Android TtsSpan objects, supporting only the verbatim
 * kind.
 */
package app.text.spans;

import androidx.compose.ui.text.TtsAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;

import kotlin.NoWhenBranchMatchedException;

import android.text.style.TtsSpan;

public abstract class TtsSpans {
    public static final TtsSpan toTtsSpan(TtsAnnotation ttsSpec) {
        if (ttsSpec instanceof VerbatimTtsAnnotation) {
            return toVerbatimSpan((VerbatimTtsAnnotation) ttsSpec);
        }
        // Any annotation other than a VerbatimTtsAnnotation ends up here and throws
        // NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }

    public static final TtsSpan toVerbatimSpan(VerbatimTtsAnnotation verbatimTtsSpec) {
        // The span asks text-to-speech to read the annotation's verbatim string character by
        // character.
        return new TtsSpan.VerbatimBuilder(verbatimTtsSpec.getVerbatim()).build();
    }
}
