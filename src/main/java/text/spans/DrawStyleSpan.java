/*
 * Span that applies a Compose DrawStyle to an Android TextPaint when text is drawn: Fill sets the
 * fill style, and a Stroke copies its width, miter, join and cap onto the paint, with join and cap
 * read by reflection and translated by StrokeMappers.
 */
package text.spans;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {

    private final DrawStyle style;
    public DrawStyleSpan(DrawStyle style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // A null paint is ignored instead of throwing.
        if (paint == null) return;
        // Fill is matched by equality with its singleton; any DrawStyle that is neither Fill nor
        // Stroke ends in NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(this.style, Fill.INSTANCE)) {
            paint.setStyle(Paint.Style.FILL);
        } else if (this.style instanceof Stroke) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(((Stroke) this.style).getWidth());
            paint.setStrokeMiter(((Stroke) this.style).getMiter());
            paint.setStrokeJoin(StrokeMappers.toJoin(mangledInt((Stroke) this.style, "getJoin-LxFBmk8")));
            paint.setStrokeCap(StrokeMappers.toCap(mangledInt((Stroke) this.style, "getCap-KaPHkGw")));
            // The stroke's path effect is read but not applied to the paint
            ((Stroke) this.style).getPathEffect();
            paint.setPathEffect(null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Stroke's join and cap getters take inline-class JVM names that Java can reach only by reflection.
     */
    private static int mangledInt(Stroke stroke, String getter) {
        // getMethod looks the getter up on every call; a missing or failing getter surfaces as an
        // IllegalStateException wrapping the cause, so it fails at draw time.
        try {
            return (Integer) Stroke.class.getMethod(getter).invoke(stroke);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
