package app.text.spans;

import serialization.codecs.TtsSpec;
import serialization.codecs.VerbatimTtsSpec;

import kotlin.NoWhenBranchMatchedException;

import android.text.style.TtsSpan;

public abstract class TtsSpans {
    /**
     * Only VerbatimTtsSpec is supported. Any other type, or null, throws
     * NoWhenBranchMatchedException.
     */
    public static final TtsSpan toTtsSpan(TtsSpec ttsSpec) {
        if (ttsSpec instanceof VerbatimTtsSpec) {
            return toVerbatimSpan((VerbatimTtsSpec) ttsSpec);
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final TtsSpan toVerbatimSpan(VerbatimTtsSpec verbatimTtsSpec) {
        return new TtsSpan.VerbatimBuilder(verbatimTtsSpec.getVerbatim()).build();
    }
}
